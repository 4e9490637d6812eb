// Stand-in for Firebase Messaging: c_4 is the task of this device's topics subscriber.
package com.google.firebase.messaging;

import c.d.a.b.i.c0;
import c.d.a.b.i.h_2;
import c.d.c.c_2;
import c.d.c.t.w;

public class FirebaseMessaging {
  private static FirebaseMessaging instance;
  public final h_2<w> c_4;

  private FirebaseMessaging() {
    c0<w> subscriber = new c0<>();
    subscriber.m(new w());
    c_4 = subscriber;
  }

  /**
   * This stub ignores app and shares one instance, unlike Firebase, which keeps one per app.
   */
  public static synchronized FirebaseMessaging getInstance(c_2 app) {
    if (instance == null) instance = new FirebaseMessaging();
    return instance;
  }
}
