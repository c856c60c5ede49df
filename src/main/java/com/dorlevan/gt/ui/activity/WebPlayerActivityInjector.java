/*
 * Injection entry point that WebPlayerInjectCallback casts the web player's component to.
 */
package com.dorlevan.gt.ui.activity;

public interface WebPlayerActivityInjector {
  void injectWebPlayerActivity(WebPlayerActivity webPlayerActivity);
}
