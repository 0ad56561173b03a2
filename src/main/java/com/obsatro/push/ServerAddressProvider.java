package com.obsatro.push;

/**
 * Gives the push broker address ("ssl://host:port") when the broker is not the user's server.
 */
interface ServerAddressProvider {

    String getAddress();
}
