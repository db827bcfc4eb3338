/*
 * Public-field film row; time is a String, and isSelect marks the chosen row.
 */
package cn.telrelix.app.v2.module.live.model;

/**
 * A film of the movie list.
 */
public class MovieInfo {
    public String movieName;
    public String come; // source
    public String time;
    public String url; // poster
    public boolean isSelect;

    public MovieInfo() {
    }
}
