// Stand-in for the RongCloud CallLib SDK (io.rong.calllib): told when another user calls the signed-in user.
package io.rong.calllib;

public interface IRongReceivedCallListener {
    void onReceivedCall(RongCallSession session);
}
