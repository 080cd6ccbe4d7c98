package app.model;

import com.zalvetra.graduate.bean.result.MultipleResult;

import e.g.c.q;

/**
 * Turns the raw string reply into a MultipleResult; the outer reference is not used.
 */
public class MultipleResultParser implements m.d.A<String, MultipleResult> {
    public final UserModel outer;

    public MultipleResultParser(UserModel outer) {
        this.outer = outer;
    }

    @Override
    public MultipleResult n(String result) {
        q parser = new q();
        return parser.c(result, MultipleResult.class);
    }
}
