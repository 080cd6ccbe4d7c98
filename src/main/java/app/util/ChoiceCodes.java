/*
 * Converts between zero-based option positions and letters; input letters may be either case.
 */
package app.util;

/**
 * Option letters of a question: position 0 is "A", 1 is "B", and so on.
 */
public class ChoiceCodes {

    public static String codeAt(int position) {
        // Only 0 to 25 give letters; 26 gives the character after Z.
        return String.valueOf((char) ('A' + position));
    }

    /**
     * The position of an option letter; -1 for anything that is not a single letter.
     */
    public static int indexOf(String code) {
        if (code == null || code.trim().length() != 1) {
            return -1;
        }
        // Example: " b " trims to b and gives 1, while "1" gives a negative index and so -1.
        int index = Character.toUpperCase(code.trim().charAt(0)) - 'A';
        return index >= 0 && index < 26 ? index : -1;
    }
}
