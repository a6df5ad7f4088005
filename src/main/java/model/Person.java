/*
 * Two kinds of entry share one class. The full constructor fills the contact fields and stamps a
 * short time. The no-argument one only marks an ad, leaving every string null and the index 0.
 */
package model;

import java.text.DateFormat;
import java.util.Date;

/**
 * One contact from the config, or (no-argument constructor) an empty ad entry of the contacts grid.
 */
public class Person {
    public String name;
    public String imageUrl;
    public int profileIndex;
    public String age;
    public String country;
    public String streamUrl;
    public String url;
    public String aboutMe;
    public String time;
    public boolean isAd;

    public Person() {
        // Only this constructor sets isAd; the full one leaves it false.
        isAd = true;
    }

    public Person(String name, String profile, int index, String age, String country, String audio, String video, String about) {
        this.name = name;
        this.imageUrl = profile;
        this.profileIndex = index;
        this.age = age;
        this.country = country;
        this.streamUrl = audio;
        this.url = video;
        this.aboutMe = about;
        // The time is taken when the contact is built, not when it is shown, in the default
        // locale's short style.
        this.time = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());
    }
}
