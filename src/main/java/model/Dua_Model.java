/*
 * Holds one dua as final fields: its id, title, the Urdu, Arabic and English texts and an audio
 * file name, all set once in the constructor. Being Serializable lets the whole object be written
 * into a Bundle or stream; dua_id is stored but no getter exposes it.
 */
package model;

import java.io.Serializable;

/** One dua row of the Dua table. */
public class Dua_Model implements Serializable {
    private final int dua_id;
    private final String title;
    private final String urdu;
    private final String arabic;
    private final String english;
    private final String audio_name;

    public Dua_Model(int dua_id, String title, String urdu, String arabic, String english, String audio_name) {
        this.dua_id = dua_id;
        this.title = title;
        this.urdu = urdu;
        this.arabic = arabic;
        this.english = english;
        this.audio_name = audio_name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrdu() {
        return urdu;
    }

    public String getArabic() {
        return arabic;
    }

    public String getEnglish() {
        return english;
    }

    public String getAudio_name() {
        return audio_name;
    }
}
