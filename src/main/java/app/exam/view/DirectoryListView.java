/*
 * Declares one callback that passes a DirectoryListBean to the implementing view.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.DirectoryListBean;

public interface DirectoryListView extends app.base.BaseView {
    void showDirectories(DirectoryListBean directoryListBeen);
}
