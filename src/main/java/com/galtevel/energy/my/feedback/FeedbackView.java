/*
 * Combines FileView, ResultView and FileDownloadView, and adds one callback that receives a single
 * UserFeedbackBean; it has no LoadingView parent.
 */
package com.galtevel.energy.my.feedback;

import com.galtevel.energy.callback.common.FileDownloadView;
import com.galtevel.energy.callback.common.ResultView;
import com.galtevel.devlibrary.presenter.FileView;
import com.galtevel.energy.bean.my.UserFeedbackBean;

public interface FeedbackView extends FileView,ResultView,FileDownloadView{
    void showFeedback(UserFeedbackBean userFeedbackBean);
}
