/*
 * Declares one callback that receives a SignInCommitBean; it has no LoadingView parent.
 */
package com.galtevel.energy.maintenance.signin;

import com.galtevel.energy.bean.maintenance.signIn.SignInCommitBean;

public interface SignInCommitView {
    void onSignInCommitted(SignInCommitBean signInCommitBean);
}
