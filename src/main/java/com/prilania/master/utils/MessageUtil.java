package com.prilania.master.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class MessageUtil {

    /**
     * Sends the handler a message whose data holds the command under "CMD".
     */
    public static void postMessage(Handler handler, int cmd) {
        Message message = handler.obtainMessage();
        Bundle data = new Bundle();
        data.putInt("CMD", cmd);
        message.setData(data);
        handler.sendMessage(message);
    }
}
