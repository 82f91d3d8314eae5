// Stand-in for the RongCloud IM SDK (io.rong.imlib): error codes and media types of the core client.
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode { RC_NET_UNAVAILABLE, IPC_DISCONNECT, UNKNOWN }

    enum MediaType { AUDIO, VIDEO }
}
