/*
 * Remote-control steps FanActivity implements: load, open and close the decoder binary, and decode
 * a key.
 */
package com.prilania.master.ui.mime.mode;

public interface BaseIR {


    void getRemote();


    void showRemote();

    void closeIRBinary();

    int[] irControl(int key);


}
