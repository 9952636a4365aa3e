/*
 * Builds a full-screen country picker with a back button, a title, a hint, a search field with a
 * Cancel action and a list grouped under sticky initial headers. All screen state lives in three
 * LiveData fields of CountrySelectViewModel, which are observed as Compose state: typing writes
 * searchValue, the field's focus writes searchCancel, and the list redraws whenever countryMap
 * changes. Choosing a row only passes its CountryBean to the caller's onCountrySelect, and the
 * back button only calls backPress, so navigation belongs to the caller.
 */
package com.smart.app.view.compose.ui.login

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.smart.app.R
import com.smart.app.view.compose.ui.common.BasicEditText
import com.smart.app.view.compose.ui.common.LoginCommonUI
import com.smart.app.view.compose.ui.theme.PageWithoutAppBarFullScreen
import com.smart.app.viewmodel.CountrySelectViewModel
import com.smart.common.base.BaseApplication
import com.smart.common.bean.CountryBean

/**
 * Full-screen entry point that wraps the picker in PageWithoutAppBarFullScreen. The default
 * viewModel() is scoped to the nearest ViewModelStoreOwner, so callers that pass none share that
 * owner's instance. backPress does nothing unless one is given.
 */
@Composable
fun CountrySelectPage(
    viewModel: CountrySelectViewModel = viewModel(),
    backPress: () -> Unit = {},
    onCountrySelect: (CountryBean) -> Unit,
) {
    PageWithoutAppBarFullScreen {
        CountrySelect(viewModel = viewModel, backPress = backPress, onCountrySelect = { onCountrySelect(it) })
    }
}


@Composable
fun CountrySelect(
    viewModel: CountrySelectViewModel = viewModel(),
    backPress: () -> Unit = {},
    onCountrySelect: (CountryBean) -> Unit,
) {
    // The observeAsState defaults apply until each LiveData emits, so an empty map at first gives
    // a list with no headers or rows.
    val countryMap by viewModel.countryMap.observeAsState(emptyMap())
    val searchValue by viewModel.searchValue.observeAsState("")
    // searchCancel follows the search field's focus, not whether it holds text.
    val searchCancel by viewModel.searchCancel.observeAsState(false)

    val manager = LocalFocusManager.current
    // Taps that no child consumes clear focus. The field then reports that it is unfocused, which
    // sets searchCancel to false and hides Cancel.
    Column(
        modifier = Modifier.fillMaxSize().pointerInput(Unit) {
            detectTapGestures(onTap = {
                manager.clearFocus()
            })
        },
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // zIndex(10f) draws the back button above its siblings wherever they overlap.
        IconButton(
            onClick = { backPress() },
            modifier = Modifier.zIndex(10f).wrapContentSize().padding(start = 20.dp, top = 24.dp)
        ) {
            Icon(painter = painterResource(id = R.drawable.login_back_icon), contentDescription = null)
        }

        Text(
            text = stringResource(id = R.string.register_country),
            color = colorResource(id = R.color.color_2C3335),
            fontSize = 24.sp,
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    top = 8.dp,
                    end = 24.dp
                )
                .align(Alignment.CenterHorizontally),
            letterSpacing = 0.15.sp,
            fontFamily = FontFamily(Font(R.font.lexend_medium))
        )

        Text(
            text = stringResource(id = R.string.register_country_tips),
            color = colorResource(id = R.color.color_aeb3b8),
            fontSize = 12.sp,
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    top = 11.dp,
                    end = 24.dp,
                    bottom = 18.dp
                )
                .align(Alignment.CenterHorizontally),
            letterSpacing = 0.15.sp,
            fontFamily = FontFamily(Font(R.font.lexend_regular)),
            textAlign = TextAlign.Center
        )

        // White sheet with only the top two corners rounded by 24dp. It fills the space left under
        // the title and hint.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Color.White,
                    RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp),
                )
                .padding(vertical = 24.dp, horizontal = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(
                    horizontal = 24.dp,
                    vertical = 0.dp
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The field is controlled: it shows only what searchValue emits back, so an edit
                // appears only after the write to the LiveData comes back through observeAsState.
                BasicEditText(
                    value = searchValue,
                    onNameChange = { viewModel.searchValue.value = it },
                    modifier = Modifier.weight(1f).onFocusChanged {
                        viewModel.searchCancel.value = it.isFocused
                    }
                )
                // The spacer and Cancel exist only while the field has focus.
                if (searchCancel) {
                    Spacer(modifier = Modifier.width(24.dp))
                    // Cancel first empties the search text and then clears focus. Losing focus
                    // makes onFocusChanged set searchCancel to false, which removes this button.
                    LoginCommonUI().ClickText(
                        Modifier,
                        content = {
                            Text(
                                text = stringResource(id = R.string.cancel),
                                color = colorResource(id = R.color.color_2c3335),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.lexend_medium))
                            )
                        },
                        onClick = {
                            viewModel.searchValue.value = ""
                            manager.clearFocus()
                        },
                    )
                }
            }



            // The list follows the search row inside the white sheet.
            CountryList(countryMap, onCountrySelect)
        }
    }
}

/**
 * stickyHeader is experimental in foundation, which is why this function opts in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CountryList(grouped: Map<String, List<CountryBean>>, onCountrySelect: (CountryBean) -> Unit) {
    LazyColumn(
        modifier = Modifier.padding(
            horizontal = 30.dp,
            vertical = 0.dp
        )
    ) {
        // Sections appear in the map's iteration order. Each entry adds one header followed by its
        // countries, so a map with two keys holding 3 and 5 countries yields 2 headers and 8 rows.
        grouped.forEach { (initial, countries) ->
            stickyHeader {
                CountryHeader(initial = initial)
            }
            // LazyColumn keys must be unique across the whole list, not only within one group, so
            // a region_id that appears twice anywhere in the map makes the list fail. The keys
            // also let row state follow a country when the map changes.
            items(
                countries,
                key = { country ->
                    country.region_id
                },
                itemContent = { country ->
                    CountryIem(country, onCountrySelect)
                }
            )
        }
    }
}

/**
 * One selectable country row: the localized name on the left, region_zone on the right and a
 * divider below. The whole Column handles the click and passes the same bean back.
 */
@Composable
fun CountryIem(
    countryBean: CountryBean,
    onCountrySelect: (CountryBean) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().clickable { onCountrySelect(countryBean) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize() // 填满父布局
                .padding(
                    vertical = 16.dp,
                    horizontal = 0.dp
                ), // 垂直方向填充
            verticalAlignment = Alignment.CenterVertically, // 垂直居中
            horizontalArrangement = Arrangement.SpaceBetween// 水平布局，子元素之间有间距
        ) {
            Text(
                text = if (BaseApplication.isZh) countryBean.region_name_cn else countryBean.region_name,
                color = colorResource(id = R.color.color_2c3335),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.lexend_medium))
            )
            // Ltr text direction keeps region_zone laid out left to right even under a
            // right-to-left locale, so its symbols and digits keep their order.
            Text(
                text = countryBean.region_zone,
                color = colorResource(id = R.color.color_aeb3b8),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.lexend_regular)),
                style = TextStyle(
                    textDirection = TextDirection.Ltr
                )
            )
        }
        // Each row draws its own divider, so the last row of a section also ends with one.
        Divider(
            color = colorResource(id = R.color.color_f1f4f5)
        )
    }
}


/**
 * Section header that shows the group's key as given, with no formatting. The white background
 * makes a pinned header cover the rows that scroll beneath it.
 */
@Composable
fun CountryHeader(initial: String) {
    Column(
        modifier = Modifier
            .fillMaxSize() // 填满父布局
            .background(color = Color.White)
    ) {
        Text(
            text = initial,
            color = colorResource(id = R.color.color_aeb3b8),
            fontSize = 14.sp,
            modifier = Modifier.padding(
                vertical = 16.dp,
                horizontal = 0.dp
            ),
            fontFamily = FontFamily(Font(R.font.lexend_medium))
        )
        // This divider separates the header from the first country of its section.
        Divider(
            color = colorResource(id = R.color.color_f1f4f5)
        )
    }
}
