// Stand-in for Firebase Messaging's subscribe step: subscribes the subscriber to the topic.
package c.d.c.t;

public class i implements c.d.a.b.i.Continuation<w> {
  public final String a;

  public i(String topic) {
    a = topic;
  }

  @Override
  public void a(w subscriber) {
    subscriber.a.add(a);
  }
}
