/*
 * Holds a service's url, token and name as plain public fields with no behavior.
 */
package com.belretec.api.utils;

public class ServiceConfig {

    public String url;
    public String token;
    public String name;

}
