package app.model;

import com.zalvetra.graduate.bean.result.VersionBeen;

import e.g.c.q;

/**
 * Turns the raw string reply into a VersionBeen; the outer reference is not used.
 */
public class VersionParser implements m.d.A<String, VersionBeen> {

    public final AppInfoModel outer;

    public VersionParser(AppInfoModel outer) {
        this.outer = outer;
    }

    @Override
    public VersionBeen n(String str) {
        q parser = new q();
        return parser.c(str, VersionBeen.class);
    }
}
