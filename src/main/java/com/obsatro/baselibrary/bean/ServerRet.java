package com.obsatro.baselibrary.bean;

/**
 * Outcome of a server call as handed to IUserDatabuilder.setServerRet: OK when the response's
 * "success" flag is true, FAILED otherwise.
 */
public enum ServerRet {
    OK,
    FAILED;

    public static ServerRet of(boolean success) {
        return success ? OK : FAILED;
    }
}
