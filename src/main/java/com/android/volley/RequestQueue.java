/*
 * Holds the shared parts of a request pipeline: a set for current requests, priority queues for
 * cache and network work, the cache and network, and the delivery that posts results. The
 * constructor only builds these parts: the dispatchers array has four empty slots, and
 * cacheDispatcher stays null.
 */
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue
{
  public final AtomicInteger sequenceGenerator;
  public final Set<Request<?>> currentRequests;
  public final PriorityBlockingQueue<Request<?>> cacheQueue;
  public final PriorityBlockingQueue<Request<?>> networkQueue;
  public final Cache cache;
  public final Network network;
  public final ResponseDelivery delivery;
  public final NetworkDispatcher[] dispatchers;
  public CacheDispatcher cacheDispatcher;
  public final List<RequestFinishedListener> finishedListeners;

  public interface RequestFinishedListener<T> {
    void onRequestFinished(Request<T> request); }

  public RequestQueue(Cache cache, Network network) {
    this.sequenceGenerator = new AtomicInteger();
    this.currentRequests = new HashSet<Request<?>>();
    this.cacheQueue = new PriorityBlockingQueue<Request<?>>();
    this.networkQueue = new PriorityBlockingQueue<Request<?>>();
    this.finishedListeners = new ArrayList<RequestFinishedListener>();
    this.cache = cache;
    this.network = network;
    this.dispatchers = new NetworkDispatcher[4];
    // Results go through ExecutorDelivery on the main looper, so listeners run on the UI thread.
    this.delivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
  } }
