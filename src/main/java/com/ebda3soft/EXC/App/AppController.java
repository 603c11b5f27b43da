/*
 * An Application subclass that stores itself in a static field in onCreate, so getInstance returns
 * null until the application has been created.
 */
package com.ebda3soft.EXC.App;

import android.app.Application;

public class AppController extends Application {
    private static AppController instance;
    private String port;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppController getInstance() {
        return instance;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
