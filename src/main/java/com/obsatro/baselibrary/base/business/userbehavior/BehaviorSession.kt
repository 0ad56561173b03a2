/*
 * Empty marker type; UserBehavior only checks whether one is set.
 */
package com.obsatro.baselibrary.base.business.userbehavior

class BehaviorSession
