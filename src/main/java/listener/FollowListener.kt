/*
 * Both are fun interfaces, so a Kotlin lambda can stand for either, and neither holds state.
 */
package listener

/** The follow state of a user changed (or was read): the user, the state, and whether it is followed. */
fun interface FollowListener {
    fun onFollowStateChanged(targetUserId: String, follow: String, isSend2UI: Boolean)
}

/** The user chose to unfollow. */
fun interface UnfollowListener {
    fun onUnfollow()
}
