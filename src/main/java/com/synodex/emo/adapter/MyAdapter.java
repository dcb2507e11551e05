/*
 * Shows a list of MyUser records as rows of an adapter-backed list view, one row per element,
 * filling seven labelled text views from each record's getters. getView recycles rows: a new row
 * gets a VH holder stored as its tag, and a reused row reads that holder back, so findViewById
 * runs only when a row is first inflated. The adapter keeps the caller's list by reference, so the
 * list's current contents decide what each row shows.
 */
package com.synodex.emo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synodex.emo.bin.MyUser;
import com.synodex.newweb.R;

import java.util.List;

public class MyAdapter extends BaseAdapter {
    List<MyUser> list;
    LayoutInflater layoutInflater;
    Context context;
    public MyAdapter(List<MyUser> list, Context context) {
        this.list = list;
        layoutInflater=LayoutInflater.from(context);
        this.context=context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order rather than identity and shift
        // if items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH vh;
        if (convertView == null) {
            // Inflating with a null root and attachToRoot false returns the bare row; the list
            // view attaches it itself.
            convertView=layoutInflater.inflate(R.layout.list_item,null,false);
            vh=new VH(convertView);
            convertView.setTag(vh);
        }else {
            // A recycled row always carries a VH, because the only place that sets this tag is the
            // branch above.
            vh= (VH) convertView.getTag();
        }
        MyUser myUser = list.get(position);
        vh.tv_wjname.setText("昵称："+myUser.getSname());
        vh.tv_jsname.setText("角色名："+myUser.getName());
        vh.tv_atk.setText("攻击："+myUser.getAtk());
        vh.tv_agi.setText("速度："+myUser.getAgi());
        vh.tv_def.setText("防御："+myUser.getMdf());
        vh.tv_hp.setText("生命："+myUser.getHp());
        vh.tv_mp.setText("法力值："+myUser.getMp());

        return convertView;
    }

    class VH {
        TextView tv_wjname,tv_jsname,tv_atk,tv_agi,tv_def,tv_hp,tv_mp;

        public VH(View view) {
            tv_wjname= view.findViewById(R.id.tv_wjname);
            tv_jsname= view.findViewById(R.id.tv_juesename);
            tv_atk= view.findViewById(R.id.tv_atk);
            tv_agi= view.findViewById(R.id.tv_agi);
            tv_def= view.findViewById(R.id.tv_def);
            tv_hp= view.findViewById(R.id.tv_hp);
            tv_mp= view.findViewById(R.id.tv_mp);

        }
    }
}
