package com.dorlevan.gt;

/**
 * Members-injection entry point that the generated component is cast to for MainActivity.
 */
public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
