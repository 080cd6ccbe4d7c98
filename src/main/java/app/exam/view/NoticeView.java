/*
 * Declares two independent callbacks, one for a NoticeBean and one for a VersionBeen.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.NoticeBean;
import com.zalvetra.graduate.bean.result.VersionBeen;

public interface NoticeView extends app.base.BaseView {
    void showNotice(NoticeBean noticeBean);
    void showVersion(VersionBeen versionBeen);
}
