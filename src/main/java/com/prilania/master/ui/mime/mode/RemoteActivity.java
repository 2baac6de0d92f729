package com.prilania.master.ui.mime.mode;

import com.prilania.master.R;
import com.prilania.master.databinding.ActivityRemoteBinding;

/**
 * Remote for sound systems and cleaning robots: the TV screen's keys and behaviour on activity_remote.
 */
public class RemoteActivity extends TvActivity {
    @Override
    protected int layoutId() {
        return R.layout.activity_remote;
    }

    @Override
    public void bindEvent() {
        ((ActivityRemoteBinding) binding).setOnClickListener(this);
    }
}
