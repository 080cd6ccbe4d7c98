package app.model;

import com.zalvetra.graduate.bean.result.MultipleResult;

import e.g.c.q;

/**
 * Parses exactly like MultipleResultParser; UserModel in the code shown uses only the other one.
 */
public class MultipleResultFallbackParser implements m.d.A<String, MultipleResult> {
    public final UserModel outer;

    public MultipleResultFallbackParser(UserModel outer) {
        this.outer = outer;
    }

    @Override
    public MultipleResult n(String s) {
        q parser = new q();
        return parser.c(s, MultipleResult.class);
    }
}
