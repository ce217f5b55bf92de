/*
 * Holds the action strings shared by the notification button intents, the forwarding receiver and
 * the service's filters, plus the shared MediaPlayer that the service reads to choose the play
 * icon.
 */
package garvedor

import android.media.MediaPlayer

class ServiceConstants {
    companion object {
        var ACTION_PLAY = "ACTION_PLAY"
        var ACTION_NEXT = "ACTION_NEXT"
        var ACTION_STOP = "ACTION_STOP"
        var ACTION_STOP_SRVICE = "ACTION_STOP_SRVICE"
        var ACTION_PREVIOUS = "ACTION_PREVIOUS"
        var ACTION_PLAY_STATE = "ACTION_PLAY_STATE"
        var ACTION_PAUSE_STATE = "ACTION_PAUSE_STATE"
        var mediaPlayer: MediaPlayer? = null
        var isServiceStarted = false
    }
}
