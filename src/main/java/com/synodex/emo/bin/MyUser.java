/*
 * Holds one character's nickname, role name and five stats, fixed at construction and read back
 * through getters; MyAdapter fills a row's text views from them.
 */
package com.synodex.emo.bin;

/**
 * One player's character as a MyAdapter row shows it: nickname, role name and stats.
 */
public class MyUser {
    private final String sname;
    private final String name;
    private final int atk;
    private final int agi;
    /**
     * MyAdapter shows this value in the row's tv_def view.
     */
    private final int mdf;
    private final int hp;
    private final int mp;

    public MyUser(String sname, String name, int atk, int agi, int mdf, int hp, int mp) {
        this.sname = sname;
        this.name = name;
        this.atk = atk;
        this.agi = agi;
        this.mdf = mdf;
        this.hp = hp;
        this.mp = mp;
    }

    public String getSname() {
        return sname;
    }

    public String getName() {
        return name;
    }

    public int getAtk() {
        return atk;
    }

    public int getAgi() {
        return agi;
    }

    public int getMdf() {
        return mdf;
    }

    public int getHp() {
        return hp;
    }

    public int getMp() {
        return mp;
    }
}
