/*
 * Shows country or region entries in a RecyclerView with a text filter and first-letter section
 * lookup. The two-argument constructor and setData point sourceList and filterList at the same
 * list. The Filter scans sourceList, and publishResults swaps in a new filterList, which binding,
 * item count and section lookup all read. KyvolApp.isZh chooses between Chinese names with pinyin
 * letters and English names throughout. getCollectionSort fills each bean's region letter and
 * sorts the list in place, so entries sharing a letter sit together before the list is given to
 * the adapter.
 */
package com.zenrenor.kyvol.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.common.bean.CountryBean;
import com.melvotix.common.utils.RegexUtil;
import com.zenrenor.kyvol.KyvolApp;
import com.zenrenor.kyvol.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.ViewHolder> implements Filterable, SectionIndexer {

    private static final String TAG = "CountryListAdapter";
    /**
     * Full unfiltered list. It is volatile because performFiltering reads it on the Filter's
     * worker thread, while setData writes it on the caller's thread.
     */
    private volatile List<CountryBean> sourceList = new ArrayList<>();
    /**
     * The list actually displayed. It is the same instance as sourceList until a filter result is
     * published.
     */
    private List<CountryBean> filterList = new ArrayList<>();
    private Context context;

    /**
     * Both lists stay empty until setData is called.
     */
    public CountryListAdapter(Context context) {
        this.context = context;
    }

    public CountryListAdapter(Context context, List<CountryBean> data) {
        this.context = context;
        this.sourceList = data;
        this.filterList = data;
    }

    /**
     * Both fields get the same instance, so an empty filter query shows exactly this list again.
     */
    public void setData(List<CountryBean> data) {
        this.sourceList = data;
        this.filterList = data;
        notifyDataSetChanged();
    }

    /**
     * Counts the full source list, not the filtered one; it returns 0 for a null or empty list.
     * getPositionForSection uses it as its loop bound.
     */
    public int getCount() {
        if (sourceList != null && sourceList.size() > 0) {
            return sourceList.size();
        }
        return 0;
    }

    /**
     * Indexes the filtered list, which matches adapter positions.
     */
    public CountryBean getCountryBean(int position) {
        return filterList.get(position);
    }

    public List<CountryBean> getFilterList() {
        return filterList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_list_item, parent, false);
        return new CountryListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        CountryBean data = filterList.get(position);

        // section is the character code of this row's first letter, and index is the first
        // filtered position with that code. So position == index marks the first row of a letter
        // group.
        int section = getSectionForPosition(position);
        int index = getPositionForSection(section);

        if (position == index) {
            holder.itemView.findViewById(R.id.title_search).setVisibility(View.GONE);
        } else {
            holder.itemView.findViewById(R.id.title_search).setVisibility(View.GONE);
        }

        holder.setData(data);
    }

    @Override
    public int getItemCount() {
        // Null-safe count of the displayed rows.
        return filterList == null ? 0 : filterList.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. performFiltering only returns the list in the results;
        // publishResults assigns filterList on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<CountryBean> resultList;
                // An empty query returns the whole source list unchanged.
                if (charString.isEmpty()) {
                    resultList = sourceList;
                } else {
                    ArrayList<CountryBean> filteredList = new ArrayList<>();
                    for (CountryBean row : sourceList) {
                        String name = row.getRegion_name();
                        Log.i("rrr", "performFiltering: ada  isZh " + KyvolApp.isZh);
                        if (KyvolApp.isZh) {
                            name = row.getRegion_name_cn();
                        }
                        if (KyvolApp.isZh) {
                            // Matches on the uppercased name followed by the zone. For example,
                            // name "France" with zone "33" gives "FRANCE33", so the queries "fr"
                            // and "33" both hit.
                            String serchText = name.toUpperCase() + row.getRegion_zone();//搜索的关键字
                            // The letter check compares the stored letter against the whole query.
                            // Only a one-character query can match it, for example "f" against
                            // "F".
                            if (serchText.contains(charString.toUpperCase()) || row.getRegion_letter().equalsIgnoreCase(charString.toLowerCase())//比对首字母
                                    || row.getRegion_zone().contains(constraint)) {//比对区号
                                filteredList.add(row);
                            } else {
                                //如果大于1个文字则匹配拼音
                                if (constraint.length() > 1) {
                                    // Pinyin fallback for queries of two or more characters. The
                                    // full Chinese name becomes toneless uppercase pinyin with no
                                    // separators, so a name whose pinyin is "FAGUO" matches "guo".
                                    String pinYin;
                                    try {
                                        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
                                        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
                                        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
                                        format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
                                        pinYin = PinyinHelper.toHanyuPinyinString(name, format, "");
                                        if (pinYin.equalsIgnoreCase(charString) || pinYin.contains(charString.toUpperCase())) {
                                            filteredList.add(row);
                                        }
                                    } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                                        // If conversion fails, the row is left out of the results.
                                        badHanyuPinyinOutputFormatCombination.printStackTrace();
                                    }
                                }
                            }

                        } else {
                            // In non-Chinese mode only a substring of name plus zone matches,
                            // ignoring case.
                            String serchText = name.toUpperCase() + row.getRegion_zone();
                            if (serchText.contains(charString.toUpperCase())) {
                                filteredList.add(row);
                            }
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread. It replaces the filterList reference; sourceList is not
                // touched.
                filterList = (ArrayList<CountryBean>) filterResults.values;
                notifyDataSetChanged();
            }
        };

    }

    /**
     * Scans the displayed rows in order and returns the first index whose uppercased first
     * character equals the section code. It uses the region letter in Chinese mode and the English
     * name otherwise. With no match, or when any exception is caught, it returns 0.
     */
    @Override
    public int getPositionForSection(int section) {
        try {
            if (KyvolApp.isZh) {
                for (int i = 0; i < getCount(); i++) {
                    if (filterList != null && filterList.size() > 0) {
                        String sortStr = filterList.get(i).getRegion_letter().toUpperCase();
                        char firstStr = sortStr.charAt(0);
                        if (firstStr == section) {
                            return i;
                        }
                    }
                }
            } else {
                for (int i = 0; i < getCount(); i++) {
                    if (filterList != null && filterList.size() > 0) {
                        String sortStr = filterList.get(i).getRegion_name().toUpperCase();
                        char firstStr = sortStr.charAt(0);
                        if (firstStr == section) {
                            return i;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the raw character code of the first character without uppercasing. For example,
        // "France" gives 'F', which is 70.
        String sortStr = KyvolApp.isZh ? filterList.get(position).getRegion_letter() : filterList.get(position).getRegion_name();
        char firstStr = sortStr.charAt(0);
        return firstStr;
    }

    /**
     * No section objects are provided.
     */
    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * This is an inner, not static, class so that setData can read the adapter's context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView countryName;
        TextView countryCode;
        TextView catalog;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            countryName = itemView.findViewById(R.id.tv_country_name);
            countryCode = itemView.findViewById(R.id.tv_country_code);
            catalog = itemView.findViewById(R.id.catalog);
        }

        /**
         * The zone text is forced left-to-right when RegexUtil.isAr(context) is true. The catalog
         * shows the pinyin letter in Chinese mode, or the first character of the English name
         * otherwise.
         */
        public void setData(CountryBean data) {
            String regionName = KyvolApp.isZh ? data.getRegion_name_cn() : data.getRegion_name();
            countryName.setText(regionName.trim());
            if (RegexUtil.isAr(context))
                countryCode.setTextDirection(View.TEXT_DIRECTION_LTR);
            countryCode.setText(data.getRegion_zone().trim());
            String letter = KyvolApp.isZh ? data.getRegion_letter() : data.getRegion_name().substring(0, 1);
            catalog.setText(letter.trim());
        }
    }

    /**
     * @return 返回 List
     */
    public static List<CountryBean> getCollectionSort(List<CountryBean> lists) {
        // In Chinese mode each letter is the first pinyin letter of the name's first Chinese
        // character; for example, pinyin "ZHONG" gives "Z". Both branches sort in place using
        // CountryBean's own ordering and return the same list.
        if (KyvolApp.isZh) {
            for (CountryBean list : lists) {
                HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
                //设置大小写格式  eg. LV
                format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
                //设置声调格式：
                format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
                //设置 ü 的特殊格式
                format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
                //WITH_U_UNICODE 输出  ü eg.  Lü
                //WITH_V  用v表示ü  eg. Lv
                String region_name = list.getRegion_name_cn().substring(0, 1);
                String paySortPinYin = null;
                try {
                    paySortPinYin = PinyinHelper.toHanyuPinyinString(region_name, format, "");
                    // If conversion throws, this bean keeps whatever region letter it already had.
                    list.setRegion_letter(paySortPinYin.substring(0, 1));
                } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                    badHanyuPinyinOutputFormatCombination.printStackTrace();
                }
            }
            Collections.sort(lists);
        } else {
            for (CountryBean list : lists) {
                // English mode takes the first character of the name, and "Å" is mapped to "A" so
                // such names group under A.
                String region_name = list.getRegion_name().substring(0, 1);
                if (region_name.equals("Å")) {
                    region_name = "A";
                }
                list.setRegion_letter(region_name);
            }
            Collections.sort(lists);
        }
        return lists;
    }

    private boolean isPattern(CharSequence charSequence) {
        String str = "[a-zA-Z] + ";
        Pattern pl = Pattern.compile(str);
        Matcher ma = pl.matcher(charSequence);
        if (ma.matches()) {
            return true;
        } else {
            return false;
        }
    }
}
