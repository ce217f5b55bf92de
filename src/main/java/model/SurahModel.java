package model;

/** One ayah row: Arabic, the chosen translation, transliteration and tafseer. */
public class SurahModel {
    public String arabic;
    public String translation;
    public String transliteration;
    public String tafseer;

    public SurahModel(String arabic, String translation, String transliteration, String tafseer) {
        this.arabic = arabic;
        this.translation = translation;
        this.transliteration = transliteration;
        this.tafseer = tafseer;
    }
}
