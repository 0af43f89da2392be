// Stand-in for MobTech SMSSDK's event handler: told the outcome of each SMS code request.
package cn.smssdk;

public abstract class EventHandler {
    public abstract void afterEvent(int event, int result, Object data);
}
