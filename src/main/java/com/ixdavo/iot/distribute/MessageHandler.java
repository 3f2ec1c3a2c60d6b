/*
 * Process-wide publish/subscribe hub for messages. subscriber() stores one Subscriber per owner
 * and MessageType. publisher() posts delivery onto the Android main thread. removeSubscriber()
 * drops all of an owner's subscriptions. Owners are keyed by their class name, so every instance
 * of one class shares a single entry.
 */
package com.ixdavo.iot.distribute;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

public class MessageHandler
{
    private static MessageHandler instance;

    private final Handler handler;
    /**
     * Outer key is the owner's class name; the inner map holds at most one Subscriber per
     * MessageType for that key.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<MessageType, Subscriber>> ownerMap;

    private MessageHandler()
    {
        // Bound to the main looper, so callbacks run on the main thread whichever thread
        // publishes.
        handler = new Handler(Looper.getMainLooper());
        ownerMap = new ConcurrentHashMap<>();
    }

    public static synchronized MessageHandler getInstance()
    {
        if (instance == null)
        {
            synchronized (MessageHandler.class)
            {
                if (instance == null)
                {
                    instance = new MessageHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 订阅
     *
     * @param owner      订阅者 ：当需要移除时，能通过owner 找到所有的订阅
     * @param type       订阅的类型
     * @param subscriber 订阅消息的回调
     */
    public synchronized void subscriber(Object owner, MessageType type, Subscriber subscriber)
    {
        // A null owner throws NullPointerException here.
        String key = owner.getClass().getName();
        if (ownerMap.containsKey(key))
        {
            ConcurrentHashMap<MessageType, Subscriber> map = ownerMap.get(key);
            if (map != null)
            {
                // A later subscription for the same type replaces the earlier one, even when it
                // comes from another instance of the same class.
                map.remove(type);
                map.put(type, subscriber);
            }
        }
        else
        {
            ConcurrentHashMap<MessageType, Subscriber> subscriberMap = new ConcurrentHashMap<>();
            subscriberMap.put(type, subscriber);
            ownerMap.put(key, subscriberMap);
        }
    }

    /**
     * 发布
     * 会在主线程执行 Subscriber 的回调
     *
     * @param message 消息体
     */
    public synchronized void publisher(final Message message)
    {
        // Returns at once; subscribers are looked up only when the runnable runs, so changes made
        // before then decide who receives the message.
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Owner order is unspecified, and the weakly consistent key set tolerates a
                // callback that subscribes or unsubscribes during the loop.
                for (String key : ownerMap.keySet())
                {
                    ConcurrentHashMap<MessageType, Subscriber> subscriberMap = ownerMap.get(key);
                    if (subscriberMap != null)
                    {
                        Subscriber subscriber = subscriberMap.get(message.getType());
                        if (subscriber != null)
                        {
                            subscriber.received(message.getData());
                        }
                    }
                }
            }
        });
    }

    /**
     * 把这个对象 有关的订阅都移除掉
     *
     * @param owner 订阅者
     */
    public synchronized void removeSubscriber(Object owner)
    {
        String key = owner.getClass().getName();
        // Removes the subscriptions of every instance of the owner's class.
        ownerMap.remove(key);
    }
}
