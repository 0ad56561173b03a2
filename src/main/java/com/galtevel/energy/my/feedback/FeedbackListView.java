/*
 * Combines LoadingView and ResultView, and adds one callback that receives a List of
 * UserFeedbackBean entries.
 */
package com.galtevel.energy.my.feedback;

import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.callback.common.ResultView;
import com.galtevel.energy.bean.my.UserFeedbackBean;

import java.util.List;

public interface FeedbackListView extends LoadingView,ResultView{
    void showFeedbackList(List<UserFeedbackBean> userFeedbackBeanList);
}
