/*
 * Declares one callback that passes a VersionBeen to the implementing view.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.VersionBeen;

public interface VersionView extends app.base.BaseView {
    void showVersion(VersionBeen versionBeen);
}
