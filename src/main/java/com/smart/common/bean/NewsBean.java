/*
 * Holds one notice record as plain fields with a getter and setter each; nothing here parses,
 * validates or relates the values.
 */
package com.smart.common.bean;

public class NewsBean {
     /**
      * notice_id and notice_inlinks are the only int fields and read as 0 when never set; every
      * other field is a String that stays null until set.
      */
     private int notice_id;
     private String notice_key;
     private String notice_name;
     private String notice_title;
     private String notice_content;
     private String notice_btn;
     /**
      * The class gives this int no range or meaning; any value passed to setNotice_inlinks is
      * stored as is.
      */
     private int notice_inlinks;
     /**
      * The color fields are kept as raw strings; turning one into a usable color, and coping with
      * a malformed value, happens outside this class.
      */
     private String notice_btn_color;
     /**
      * notice_url and notice_url_img are separate strings; setting one does not change the other.
      */
     private String notice_url;
     private String notice_url_img;
     /**
      * Start and end times are stored as text with no parsing, and nothing checks that the start
      * comes before the end.
      */
     private String notice_time_start;
     private String notice_time_end;
     private String notice_title_color;
     private String notice_content_color;
     private String notice_btn_text_color;


     public String getNotice_key() {
          return notice_key;
     }

     public void setNotice_key(String notice_key) {
          this.notice_key = notice_key;
     }

     public void setNotice_id(int notice_id) {
          this.notice_id = notice_id;
     }

     public int getNotice_id() {
          return notice_id;
     }

     public void setNotice_name(String notice_name) {
          this.notice_name = notice_name;
     }

     public String getNotice_name() {
          return notice_name;
     }

     public void setNotice_title(String notice_title) {
          this.notice_title = notice_title;
     }

     public String getNotice_title() {
          return notice_title;
     }

     public void setNotice_content(String notice_content) {
          this.notice_content = notice_content;
     }

     public String getNotice_content() {
          return notice_content;
     }

     public void setNotice_btn(String notice_btn) {
          this.notice_btn = notice_btn;
     }

     public String getNotice_btn() {
          return notice_btn;
     }

     public void setNotice_btn_color(String notice_btn_color) {
          this.notice_btn_color = notice_btn_color;
     }

     public String getNotice_btn_color() {
          return notice_btn_color;
     }

     /**
      * Accepts any int, including negatives, without checks.
      */
     public void setNotice_inlinks(int notice_inlinks) {
          this.notice_inlinks = notice_inlinks;
     }

     public int getNotice_inlinks() {
          return notice_inlinks;
     }

     public void setNotice_url(String notice_url) {
          this.notice_url = notice_url;
     }

     public String getNotice_url() {
          return notice_url;
     }

     public void setNotice_url_img(String notice_url_img) {
          this.notice_url_img = notice_url_img;
     }

     public String getNotice_url_img() {
          return notice_url_img;
     }

     public void setNotice_time_start(String notice_time_start) {
          this.notice_time_start = notice_time_start;
     }

     public String getNotice_time_start() {
          return notice_time_start;
     }

     public void setNotice_time_end(String notice_time_end) {
          this.notice_time_end = notice_time_end;
     }

     public String getNotice_time_end() {
          return notice_time_end;
     }

     /**
      * Returns null when no title color was set.
      */
     public String getNotice_title_color() {
          return notice_title_color;
     }

     public void setNotice_title_color(String notice_title_color) {
          this.notice_title_color = notice_title_color;
     }

     public String getNotice_content_color() {
          return notice_content_color;
     }

     public void setNotice_content_color(String notice_content_color) {
          this.notice_content_color = notice_content_color;
     }

     public String getNotice_btn_text_color() {
          return notice_btn_text_color;
     }

     /**
      * Last accessor; like the rest, it overwrites the previous value, including with null.
      */
     public void setNotice_btn_text_color(String notice_btn_text_color) {
          this.notice_btn_text_color = notice_btn_text_color;
     }
}
