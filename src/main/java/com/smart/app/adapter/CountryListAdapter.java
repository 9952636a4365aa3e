/*
 * Shows country and region entries in a RecyclerView, with text search and letter-section lookup.
 * sourceList holds the full data and filterList holds the rows on screen. setData and the
 * list-taking constructor point both fields at the same list, and the Filter from getFilter builds
 * a new filterList from sourceList. Binding, item count and section lookups read filterList.
 * getCollectionSort prepares data beforehand by giving every bean a section letter and sorting the
 * list in place. SmartApp.isZh, read at each call, chooses between the Chinese and English name
 * fields throughout.
 */
package com.smart.app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.R;
import com.smart.app.SmartApp;
import com.smart.common.bean.CountryBean;
import com.smart.common.utils.RegexUtil;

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
     * Read by ViewHolder.setData for the RegexUtil.isAr check.
     */
    private Context context;
    /**
     * Full unfiltered data. It is volatile because performFiltering reads it on the Filter's
     * background thread, while setData may replace it on the UI thread.
     */
    private volatile List<CountryBean> sourceList = new ArrayList<>();
    /**
     * Rows currently displayed: either the same object as sourceList, or a list built by the
     * filter.
     */
    private List<CountryBean> filterList = new ArrayList<>();

    /**
     * Both lists start empty and separate until setData is called.
     */
    public CountryListAdapter(Context context) {
        this.context = context;
    }

    /**
     * filterList shares the same list object, so the adapter starts unfiltered.
     */
    public CountryListAdapter(Context context, List<CountryBean> sourceList) {
        this.context = context;
        this.sourceList = sourceList;
        filterList = sourceList;
    }

    /**
     * Shows the new list unfiltered, because both fields then share one list object, and redraws
     * every row.
     */
    public void setData(List<CountryBean> sourceList) {
        this.sourceList = sourceList;
        filterList = sourceList;
        notifyDataSetChanged();
    }

    /**
     * Size of the full sourceList rather than the displayed rows; 0 when the list is null or
     * empty.
     */
    public int getCount() {
        if (sourceList != null && sourceList.size() > 0) return sourceList.size();
        return 0;
    }

    /**
     * position indexes the displayed filterList, so it matches adapter positions after filtering.
     */
    public CountryBean getCountryBean(int position) {
        return filterList.get(position);
    }

    public List<CountryBean> getFilterList() {
        return filterList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CountryBean countryBean = filterList.get(position);
        if (position == getPositionForSection(getSectionForPosition(position))) {
            holder.itemView.findViewById(R.id.title_search).setVisibility(View.GONE);
        } else holder.itemView.findViewById(R.id.title_search).setVisibility(View.GONE);
        holder.setData(countryBean);
    }

    @Override
    public int getItemCount() {
        // A null filterList counts as no rows.
        return filterList == null ? 0 : filterList.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; it reads sourceList and SmartApp.isZh only when
        // filtering actually runs.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<CountryBean> resultList;
                // An empty query returns sourceList itself, which restores the full list.
                if (charString.isEmpty()) {
                    resultList = sourceList;
                } else {
                    List<CountryBean> filteredList = new ArrayList<>();
                    for (CountryBean countryBean : sourceList) {
                        String region_name = "";
                        Log.i("rrr", "performFiltering: ada  isZh "+SmartApp.isZh );
                        if (SmartApp.isZh) {
                            region_name = countryBean.getRegion_name_cn();
                        } else {
                            region_name = countryBean.getRegion_name();
                        }
                        // In Chinese mode a bean matches on any of three tests: the query is a
                        // substring of the upper-cased name joined with the zone; the section
                        // letter equals the whole query, ignoring case; or the zone contains the
                        // raw query.
                        if (SmartApp.isZh) {
                            //search by name, zone code or letter
                            if ((region_name.toUpperCase() + countryBean.getRegion_zone()).contains(charString.toUpperCase())
                                    || countryBean.getRegion_letter().equalsIgnoreCase(charString.toLowerCase())
                                    || countryBean.getRegion_zone().contains(charSequence)) {
                                filteredList.add(countryBean);
                            } else {
                                //search pinyin
                                if (charSequence.length() > 1) {
                                    // Queries of two or more characters are also matched against
                                    // the name's pinyin. The pinyin is upper case, without tone
                                    // marks, with syllables joined by no separator, and characters
                                    // that have no reading are kept; e.g. a name read as ZHONGGUO
                                    // matches the query "zhong".
                                    try {
                                        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
                                        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
                                        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
                                        format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
                                        String regionPinyin = PinyinHelper.toHanYuPinyinString(region_name, format, "", true);
                                        if (regionPinyin.equalsIgnoreCase(charString) || regionPinyin.contains(charString.toUpperCase())) {
                                            filteredList.add(countryBean);
                                        }
                                    } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                                        // A format error only prints the stack trace, and the bean
                                        // is left out of the results.
                                        badHanyuPinyinOutputFormatCombination.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            // Because name and zone are joined, a query can span both: name
                            // "France" with zone "33" gives "FRANCE33", which contains "CE3".
                            if ((region_name.toUpperCase() + countryBean.getRegion_zone()).contains(charString.toUpperCase())) {
                                filteredList.add(countryBean);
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
            protected void publishResults(CharSequence s, FilterResults filterResults) {
                // Runs on the UI thread with the list from performFiltering, replaces the
                // displayed rows and redraws all of them.
                filterList = (ArrayList<CountryBean>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getPositionForSection(int i) {
        // Returns the index of the first displayed row whose upper-cased first character equals i
        // read as a character code; e.g. i = 67 finds the first row starting with 'C'. Chinese
        // mode checks region_letter and the other mode checks the English name. Returns 0 when
        // nothing matches and also when any exception is thrown, e.g. by an empty name.
        try {
            if (SmartApp.isZh) {
                for (int j = 0; j < getCount(); j++) {
                    if (filterList != null && filterList.size() > 0) {
                        char firstChar = filterList.get(j).getRegion_letter().toUpperCase().charAt(0);
                        if (firstChar == i)
                            return j;
                    }
                }
            } else {
                for (int j = 0; j < getCount(); j++) {
                    if (filterList != null && filterList.size() > 0) {
                        char firstChar = filterList.get(j).getRegion_name().toUpperCase().charAt(0);
                        if (firstChar == i)
                            return j;
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * The section number is the row's first character as a char code; e.g. 'F' gives 70. Chinese
     * mode uses the stored region_letter, and the other mode uses the first character of the
     * English name.
     */
    @Override
    public int getSectionForPosition(int i) {
        char section;

        if (SmartApp.isZh) {
            section = filterList.get(i).getRegion_letter().charAt(0);
        } else {
            section = filterList.get(i).getRegion_name().charAt(0);
        }
        return section;
    }

    /**
     * No section labels are returned; section numbers here are the character codes from
     * getSectionForPosition.
     */
    @Override
    public Object[] getSections() {
        return new Object[0];
    }


    /**
     * Caches the name, zone and section-letter views once, so binding does not search the row
     * layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView countryName;
        TextView countryCode;
        TextView catalog;

        public ViewHolder(View itemView) {
            super(itemView);
            countryName = itemView.findViewById(R.id.tv_country_name);
            countryCode = itemView.findViewById(R.id.tv_country_code);
            catalog = itemView.findViewById(R.id.catalog);
        }

        public void setData(CountryBean countryBean) {
            String regionName = "";
            if (SmartApp.isZh) {
                regionName = countryBean.getRegion_name_cn();
            } else {
                regionName = countryBean.getRegion_name();
            }
            countryName.setText(regionName.trim());
            // Under RegexUtil.isAr the zone text is forced to left-to-right, so its characters
            // keep their order.
            if (RegexUtil.isAr(context)) {
                countryCode.setTextDirection(View.TEXT_DIRECTION_LTR);
            }
            countryCode.setText(countryBean.getRegion_zone().trim());
            // In English mode the letter is taken straight from the name's first character, not
            // from region_letter; an empty name throws StringIndexOutOfBoundsException.
            String sectionLetter = "";
            if (SmartApp.isZh) {
                sectionLetter = countryBean.getRegion_letter();
            } else {
                sectionLetter = countryBean.getRegion_name().substring(0, 1);
            }
            catalog.setText(sectionLetter.trim());
        }
    }

    /*
     * sort data
     * */
    public static List<CountryBean> getCollectionSort(List<CountryBean> map) {
        // Sets each bean's region_letter, then sorts the given list in place using CountryBean's
        // own ordering, and returns that same list object.
        if (SmartApp.isZh) {
            for (CountryBean countryBean : map) {
                HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
                format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
                format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
                format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
                // The letter is the first letter of the pinyin of the name's first character; e.g.
                // a name starting with a character read ZHONG gets "Z". If conversion throws, the
                // bean keeps its previous letter. An empty name throws
                // StringIndexOutOfBoundsException.
                String pyname = countryBean.getRegion_name_cn().substring(0, 1);
                String firstLetter = "";
                try {
                    firstLetter = PinyinHelper.toHanYuPinyinString(pyname, format, "", true).substring(0, 1);
                    countryBean.setRegion_letter(firstLetter);

                } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                    badHanyuPinyinOutputFormatCombination.printStackTrace();
                }
            }
            Collections.sort(map);
        } else {
            for (CountryBean countryBean : map) {
                String name_en = countryBean.getRegion_name().substring(0, 1);
                // Å is filed under A, so a name starting with Å gets the letter "A".
                if (name_en.equals("Å")) name_en = "A";
                countryBean.setRegion_letter(name_en);
            }
            Collections.sort(map);
        }
        return map;
    }

    private boolean isPattern(CharSequence sequence) {
        Pattern pattern = Pattern.compile("[a-zA-Z] + ");
        Matcher matcher = pattern.matcher(sequence);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }
}
