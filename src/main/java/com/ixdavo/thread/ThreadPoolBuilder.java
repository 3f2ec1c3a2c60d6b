/*
 * Creates executors whose worker threads are named by NameThreadFactory from a caller-given
 * prefix. Both ThreadPoolExecutor builders use a work queue bounded at 1024 tasks and AbortPolicy.
 * When that queue is full and the pool is at its maximum, a submit throws
 * RejectedExecutionException instead of blocking. The scheduled builder gives one core thread.
 */
package com.ixdavo.thread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolBuilder {

   /**
    * One worker runs tasks in queue order. With one task running and 1024 waiting, the next
    * execute throws.
    */
   public static ExecutorService buildThreadPoolExecutor(String prefix) {
       int corePoolSize = 1;
       int maxPoolSize = 1;

       long keepAliveTime = 0L;
       TimeUnit unit = TimeUnit.MILLISECONDS;
       BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(1024);
       ThreadFactory threadFactory = new NameThreadFactory(prefix);
       RejectedExecutionHandler handler = new ThreadPoolExecutor.AbortPolicy();
       return new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime,
                       unit, workQueue, threadFactory, handler);
   }
    /**
     * keepAliveTime is in milliseconds. Threads beyond corePoolSize start only once all 1024 queue
     * slots are taken.
     */
    public static ExecutorService buildThreadPoolExecutor(String prefix,int corePoolSize,int maxPoolSize,long keepAliveTime) {
        BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(1024);
        ThreadFactory threadFactory = new NameThreadFactory(prefix);
        RejectedExecutionHandler handler = new ThreadPoolExecutor.AbortPolicy();
        return new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime,
                TimeUnit.MILLISECONDS, workQueue, threadFactory, handler);
    }

   public static ScheduledExecutorService buildScheduledExecutor(String prefix) {
       ThreadFactory threadFactory = new NameThreadFactory(prefix);
       return new ScheduledThreadPoolExecutor(1, threadFactory);
   }
}
