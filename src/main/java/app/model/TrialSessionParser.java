package app.model;

import com.zalvetra.graduate.bean.result.TrialSessionBean;

import e.g.c.q;

/**
 * Turns the raw string reply into a TrialSessionBean; the outer reference is stored but not used
 * here.
 */
public class TrialSessionParser implements m.d.A<String, TrialSessionBean> {
    public final CourseModel outer;

    public TrialSessionParser(CourseModel outer) {
        this.outer = outer;
    }

    @Override
    public TrialSessionBean n(String s) {
        q parser = new q();
        return parser.c(s, TrialSessionBean.class);
    }
}
