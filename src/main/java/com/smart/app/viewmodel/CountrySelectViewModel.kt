/*
 * Loads the country list, gives every country a one-letter index key and groups the sorted
 * countries by that key for the selection screen. In Chinese mode the key comes from the pinyin of
 * the Chinese name; otherwise it is the first character of the English name. The full grouping is
 * kept in mCountryMap, and searchCountry publishes either that map or a filtered copy through
 * countryMap. Searching filters whatever mCountryMap holds, so results appear only after
 * getCountryList's callback has run.
 */
package com.smart.app.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.smart.app.utils.GetCountiesInfo
import com.smart.common.base.BaseApplication
import com.smart.common.bean.CountryBean
import com.smart.common.listener.GetCountriesListener
import com.smart.common.utils.LogUtil
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

class CountrySelectViewModel : ViewModel() {

    /**
     * Unfiltered grouping, keyed by index letter; searches always filter this map, never the last
     * published result.
     */
    var mCountryMap: Map<String, List<CountryBean>> = LinkedHashMap()

    /**
     * Holds whichever map the screen should show, either the full grouping or a search result.
     */
    var countryMap: MutableLiveData<Map<String, List<CountryBean>>> =
        MutableLiveData<Map<String, List<CountryBean>>>()
    var searchValue: MutableLiveData<String> = MutableLiveData("")
    var searchCancel: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 异步请求
     * 获取国家列表
     * @param context
     */
    fun getCountryList(context: Context) {
        // The listener has to be registered before getCountries is called below, so the result
        // reaches this callback. Failures are ignored, which leaves the previous map in place.
        GetCountiesInfo.getInstance(context).setGetCountriesListener(object : GetCountriesListener {
            override fun onSuccess(list: List<CountryBean>) {
                val sortList: List<CountryBean> = getCollectionSort(list)
                val map: MutableMap<String, MutableList<CountryBean>> = LinkedHashMap()
                // The empty map is published at once and filled in place by the loop below, so
                // mCountryMap and the LiveData value are the same instance.
                mCountryMap = map
                countryMap.value = mCountryMap

                for (countryBean: CountryBean in sortList) {
                    // Because LinkedHashMap keeps insertion order and sortList is already sorted,
                    // the groups appear in the order of their first member. Outside Chinese mode
                    // the key is the raw first character, so a name starting with "Å" groups under
                    // "Å" even though its region_letter is "A".
                    val sortString: String = if (BaseApplication.isZh) {
                        countryBean.region_letter
                    } else {
                        countryBean.region_name.substring(0, 1)
                    }

                    if (map.containsKey(sortString)) {
                        map[sortString]!!.add(countryBean)
                    } else {
                        val items: MutableList<CountryBean> = ArrayList<CountryBean>()
                        items.add(countryBean)
                        map[sortString] = items
                    }
                }
            }

            override fun onFailed(code: String, msg: String) {
            }
        })
        GetCountiesInfo.getInstance(context).getCountries()
    }

    /**
     * 对国家列表进行排序
     * @param list
     * @return
     */
    private fun getCollectionSort(list: List<CountryBean>): List<CountryBean> {
        // Sets region_letter on each bean before sorting. substring(0, 1) throws on an empty name.
        if (BaseApplication.isZh) {
            for (bean: CountryBean in list) {
                //汉字转换成拼音
                val pinyinFormat: HanyuPinyinOutputFormat = HanyuPinyinOutputFormat()
                pinyinFormat.caseType = HanyuPinyinCaseType.UPPERCASE
                pinyinFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
                pinyinFormat.vCharType = HanyuPinyinVCharType.WITH_U_UNICODE

                val firstChar: String = bean.region_name_cn.substring(0, 1)
                try {
                    var pinyin: String =
                        PinyinHelper.toHanYuPinyinString(firstChar, pinyinFormat, "", true).substring(0, 1)
                    bean.region_letter = pinyin
                } catch (e: BadHanyuPinyinOutputFormatCombination) {
                    e.printStackTrace()
                }
            }
        } else {
            for (bean: CountryBean in list) {
                var firstLetter: String? = bean.region_name.substring(0, 1)
                if ("Å" == firstLetter) firstLetter = "A"
                bean.region_letter = firstLetter
            }
        }
        //排序
        Collections.sort(list as MutableList<CountryBean>)
        return list
    }

    /**
     * 搜索国家
     * @param key
     */
    fun searchCountry(key: String) {
        // An empty key restores the full grouping without filtering.
        if (key.isEmpty()) {
            countryMap.value = mCountryMap
            return
        }
        LogUtil.logggerD(
            "CountrySelectViewModel",
            "searchCountry,value is %s",
            key
        )
        val filteredMap: MutableMap<String, List<CountryBean>> = LinkedHashMap()

        for (entry: Map.Entry<String, List<CountryBean>> in mCountryMap.entries) {
            val list: List<CountryBean> = entry.value

            val filterList: MutableList<CountryBean> = ArrayList<CountryBean>()

            for (it: CountryBean in list) {
                if (isMatched(it, key)) {
                    filterList.add(it)
                }
            }

            // Groups with no matches are dropped, and surviving groups keep their original order.
            if (filterList.isNotEmpty()) {
                filteredMap[entry.key] = filterList
            }
        }
        countryMap.value = filteredMap
    }


    /**
     * Matching ignores case. Name and region_zone are concatenated, so a key may also match across
     * their join.
     */
    fun isMatched(country: CountryBean, charString: String): Boolean {
        var text: String? = if (BaseApplication.isZh) {
            country.region_name_cn
        } else {
            country.region_name
        }
        if (BaseApplication.isZh) {
            // Also true when the key equals the pinyin index letter, for example "b" matching
            // letter "B". The zone test is case-sensitive.
            if ((text!!.uppercase(Locale.getDefault()) + country.region_zone).contains(
                    charString.uppercase(Locale.getDefault())
                ) || country.region_letter.equals(charString.lowercase(Locale.getDefault()), true)
                || country.region_zone.contains(charString)
            ) return true

            // Single-character keys skip full-pinyin matching. For longer keys the whole name is
            // converted without separators, so if it yields "RIBEN", the key "ben" matches through
            // contains("BEN").
            if (charString.length > 1) {
                try {
                    val pinyinFormat: HanyuPinyinOutputFormat = HanyuPinyinOutputFormat()
                    pinyinFormat.caseType = HanyuPinyinCaseType.UPPERCASE
                    pinyinFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
                    pinyinFormat.vCharType = HanyuPinyinVCharType.WITH_U_UNICODE
                    val pinyin: String =
                        PinyinHelper.toHanYuPinyinString(text, pinyinFormat, "", true)
                    return pinyin.equals(charString, true)
                            || pinyin.contains(charString.uppercase())
                } catch (e: BadHanyuPinyinOutputFormatCombination) {
                    e.printStackTrace()
                }
            }
            return false
        } else {
            // Outside Chinese mode, "fra" becomes "FRA" and matches "FRANCE" followed by the zone.
            return (text!!.uppercase() + country.region_zone).contains(
                charString.uppercase()
            )
        }
    }
}
