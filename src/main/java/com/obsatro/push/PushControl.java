package com.obsatro.push;

/**
 * What the push receivers may ask of the push service.
 */
interface PushControl {

    /**
     * Drops the broker connection and registers again.
     */
    void reset();
}
