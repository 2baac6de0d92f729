// Stand-in for the DLNA cast library's media server, which no registry serves: serves files over HTTP on loopback.
package com.android.cast.dlna.dms;

import android.content.Context;

import org.fourthline.cling.model.meta.Device;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;

public class MediaServer {
    private final Device<?, ?, ?> device = new Device<Object, Object, Object>("uuid:local-media-server", "本机媒体服务");
    private ServerSocket server;
    private Thread thread;

    public MediaServer(Context context) {
    }

    public void start() {
        try {
            // Listens only on loopback at a free port, so only this machine can fetch files, where
            // a DLNA media server is reached by renderers on the network.
            server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        } catch (Exception e) {
            return;
        }
        final ServerSocket s = server;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!s.isClosed()) {
                    try (Socket c = s.accept()) {
                        serve(c);
                    } catch (Exception ignored) {
                    }
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    private void serve(Socket c) throws Exception {
        String line = new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8")).readLine();
        String[] p = line == null ? new String[0] : line.split(" ");
        OutputStream out = c.getOutputStream();
        File f = p.length > 1 ? new File(URLDecoder.decode(p[1].replace("+", "%2B"), "UTF-8")) : null;
        if (f == null || !f.isFile()) {
            out.write("HTTP/1.0 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes("UTF-8"));
            return;
        }
        out.write(("HTTP/1.0 200 OK\r\nContent-Length: " + f.length() + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
        try (InputStream in = new FileInputStream(f)) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                out.write(b, 0, n);
            }
        }
        out.flush();
    }

    public void stop() {
        try {
            if (server != null) {
                server.close();
                // The socket stays open until the accept thread leaves accept().
                thread.join(1000);
            }
        } catch (Exception ignored) {
        }
    }

    public Device<?, ?, ?> getDevice() {
        return device;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + (server == null ? 0 : server.getLocalPort());
    }
}
