package c.b.b;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class o
{
  public final AtomicInteger a;
  public final Set<n<?>> b;
  public final PriorityBlockingQueue<n<?>> c;
  public final PriorityBlockingQueue<n<?>> d;
  public final b_2 e;
  public final i f;
  public final q g;
  public final j[] h;
  public d_2 i;
  public final List<a_2> j;

  public interface a_2<T> {
    void a(n<T> request); }

  public o(b_2 cache, i network) {
    this.a = new AtomicInteger();
    this.b = new HashSet<n<?>>();
    this.c = new PriorityBlockingQueue<n<?>>();
    this.d = new PriorityBlockingQueue<n<?>>();
    this.j = new ArrayList<a_2>();
    this.e = cache;
    this.f = network;
    this.h = new j[4];
    this.g = new g_2(new Handler(Looper.getMainLooper()));
  } }
