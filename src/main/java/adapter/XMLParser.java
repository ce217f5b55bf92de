/*
 * Reads sura verses from an XML pull parser. It scans from the parser's current event to the end
 * of the document and starts collecting at the sura start tag whose first attribute matches the
 * requested number. It then adds the trimmed second attribute of each aya tag until another sura
 * starts.
 */
package adapter;

import android.content.Context;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class XMLParser {



    /*** Collects the aya texts of the given sura from the parser, after the given first entry.*/
    public static  ArrayList<String> getTranslatedAyaList(Context act,XmlPullParser xpp,int surah_name,String x)
    {

        ArrayList<String> surah_List=new ArrayList<>();

        try {


            // The caller's entry x is always at index 0, ahead of the verses.
            surah_List.add(x);



            String currentSound;
            boolean sw1,passed_Sura;
            passed_Sura = false;
            sw1 = false;
            while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (xpp.getEventType() == XmlPullParser.START_TAG) {
                    if (xpp.getName().equals("sura")) {
                        // The number is compared as text, so surah_name 55 matches only an
                        // attribute value of exactly "55".
                        if (xpp.getAttributeValue(0).equals(""+surah_name)) {
                            // Moving to the first child and then continuing skips the xpp.next()
                            // at the end of the loop, so the first aya tag is examined rather than
                            // passed over.
                            xpp.nextTag();
                            sw1 = true;
                            passed_Sura = false;
                            continue;
                        } else if (sw1) {
                            // a later sura started, so the wanted one is finished
                            passed_Sura = true;
                        }
                    }
                    if (passed_Sura) break;
                    if (xpp.getName().equals("aya")) {
                        if (sw1 ) {
                            currentSound = xpp.getAttributeValue(1).toString();
                            currentSound = currentSound.trim();
                            surah_List.add(currentSound);
                        }
                    }
                }
                xpp.next();
            }
        } catch (Exception e) {}
        return surah_List;
    }





}
