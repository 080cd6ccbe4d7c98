/*
 * Captures standard output into a shared buffer by wrapping System.out in a Tee that forwards each
 * write and also keeps a copy. open clears the buffer, so it must run before the server prints;
 * text and smsCode then read what was captured. Every access to the buffer locks on the class.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads what the replacement server prints on its console: the SMS codes ("[SMS] phone 验证码 code"), as a phone would receive them, and the feedback it got. */
public final class ServerConsole {
    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();

    /** From now on the console is kept too, and what came before is dropped (call before the code is sent). */
    public static synchronized void open() {
        // Wraps only once, so repeated opens do not chain tees.
        if (!(System.out instanceof Tee)) System.setOut(new Tee(System.out));
        console.reset();
    }

    public static synchronized String text() {
        return console.toString();
    }

    /** The last code sent to the phone, or null. */
    public static synchronized String smsCode(String phone) {
        // The phone text is part of the pattern and must match it as printed; the loop keeps the
        // last match, so a resent code wins.
        Matcher m = Pattern.compile("\\[SMS] " + phone + " \\S+ (\\d+)").matcher(console.toString());
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    private static final class Tee extends PrintStream {
        /**
         * Autoflush is on, so each line still reaches the real console at once.
         */
        Tee(PrintStream out) { super(out, true); }

        @Override
        public void write(byte[] buf, int off, int len) {
            super.write(buf, off, len);
            synchronized (ServerConsole.class) { console.write(buf, off, len); }
        }

        @Override
        public void write(int b) {
            super.write(b);
            synchronized (ServerConsole.class) { console.write(b); }
        }
    }
}
