/*
 * Declares three data callbacks, for a SignInUser, SignInData and SysTimeBean, plus two
 * parameterless hooks, onSignInStarted and onSignInFinished, that mark the start and finish of a
 * sign-in.
 */
package com.galtevel.energy.maintenance.signin;

import com.galtevel.energy.bean.maintenance.signIn.SignInData;
import com.galtevel.energy.bean.maintenance.signIn.SignInUser;
import com.galtevel.energy.bean.maintenance.signIn.SysTimeBean;

public interface SignInView {

    void showSignInUser(SignInUser signInUser);

    void showSignInData(SignInData signInData);

    void showSystemTime(SysTimeBean sysTimeBean);

    void onSignInStarted();

    void onSignInFinished();
}
