/*
 * Handles messages whose what is 1: with kind 0 the message object is a DelayedTarget handed to
 * its owner's handle, and with any other kind it is a Glide Resource whose a() is called. Any
 * other what returns false.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

/**
 * 按 kind 处理 what == 1 的消息的 {@link Handler.Callback}。
 */
public final class MessageHandler implements Handler.Callback {

    public final int kind;

    public MessageHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (kind) {
            case 0:
                if (message.what == 1) {
                    DelayedTarget target = (DelayedTarget) message.obj;
                    target.owner.handle(target);
                    return true;
                }
                break;
            case 1:
            default:
                if (message.what == 1) {
                    Resource<?> resource = (Resource<?>) message.obj;
                    resource.a();
                    return true;
                }
                break;
        }
        // Returning false lets the Handler pass the message on to its own handleMessage.
        return false;
    }
}
