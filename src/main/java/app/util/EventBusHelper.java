package app.util;

import org.greenrobot.eventbus.EventBus;

/**
 * Static wrapper around one default event bus instance, so every caller shares the same
 * subscribers.
 */
public class EventBusHelper {

    /**
     * 登录成功的 tag
     */
    public static final String EVENT_TAG_LOGIN_SUCCESS = "EVENT_TAG_LOGIN_SUCCESS";
    
    /**
     * 发送 event
     * 
     * @param event
     *            event
     */
    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * 发送 sticky event
     * 
     * @param stickyEvent
     *            event
     */
    public static void postStickyEvent(Object stickyEvent) {
        // Sticky events stay stored after posting and are delivered to subscribers that register
        // later.
        EventBus.getDefault().postSticky(stickyEvent);
    }
    
    
    
    /**
     * 目标 object 是否已经注册
     * 
     * @param subscriber
     *            订阅者
     * @return true :已注册, false :未注册
     */
    public static boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    /**
     * 注册 event 订阅者
     * 
     * @param subscriber
     *            订阅者
     */
    public static void register(Object subscriber) {
        // Registering an already registered subscriber may throw; check isRegistered first when
        // unsure.
        EventBus.getDefault().register(subscriber);
    }

    /**
     * 取消订阅者
     * 
     * @param subscriber
     *            订阅者
     */
    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
