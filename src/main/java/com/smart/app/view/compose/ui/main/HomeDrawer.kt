/*
 * Builds the home screen's side drawer as Compose UI: a profile header, a slogan image and a list
 * of menu rows inside a scrolling ConstraintLayout, with a close button layered over it in a
 * full-size Box. AppDrawer takes every action as a callback and keeps no state of its own apart
 * from the scroll position. The caller supplies the user's icon and name and decides whether the
 * warranty row is shown. Each menu row is drawn by DrawerButton and calls closeDrawer before its
 * own action. The profile header does the opposite, calling userProfile first and closeDrawer
 * second.
 */
package com.smart.app.view.compose.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.smart.app.R

/**
 * An empty userIcon selects the bundled placeholder portrait, and any other value is handed to
 * Coil as the image source. The warranty row is composed only when showWarranty is true.
 */
@Composable
fun AppDrawer(
    userIcon: String,
    userName: String,
    showWarranty: Boolean,
    voiceControl: () -> Unit,
    help: () -> Unit,
    messageCenter: () -> Unit,
    officialWebsite: () -> Unit,
    more: () -> Unit,
    warranty: () -> Unit,
    closeDrawer: () -> Unit,
    userProfile: () -> Unit,
    support: () -> Unit,
    recipe: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The 18dp end padding is applied before the white background, so an 18dp strip of the
        // outer Box at the end edge is left unpainted. The verticalScroll lets content taller than
        // the screen scroll.
        ConstraintLayout(
            modifier = Modifier
                .padding(end = 18.dp)
                .background(Color.White)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Four references are created but the first is discarded, so only the profile, menu
            // and slogan references take part in the constraints.
            val (_, profile, menu, slogan) = createRefs()
            TextButton(onClick = {
                userProfile.invoke()
                closeDrawer.invoke()
            }, modifier = Modifier.constrainAs(profile) {
                // The header sits 85dp below the top of the layout, and the menu below is
                // positioned relative to its bottom edge.
                top.linkTo(parent.top, margin = 85.dp)
            }.padding(horizontal = 40.dp)) {
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 4dp padding on this tinted circle around the 88dp portrait makes a 96dp
                    // circle, which shows as a 4dp tinted ring around the white disc.
                    Box(
                        modifier = Modifier
                            .background(
                                colorResource(R.color.color_80f1f4f5),
                                CircleShape
                            )
                            .padding(4.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = if (userIcon.isEmpty()) {
                                painterResource(id = R.mipmap.my_headportrait)
                            } else {
                                rememberImagePainter(
                                    ImageRequest.Builder(LocalContext.current).data(userIcon)
                                        .transformations(CircleCropTransformation())
                                        .memoryCachePolicy(CachePolicy.DISABLED)
                                        .diskCachePolicy(CachePolicy.DISABLED)
                                        .build()
                                )
                            },
                            contentDescription = "user icon",
                            modifier = Modifier
                                .size(88.dp)
                                .background(Color.White, CircleShape)
                                .padding(5.dp)
                        )
                    }
                    Spacer(modifier = Modifier.height(14.dp))
                    Text(
                        text = userName,
                        style = TextStyle(
                            color = colorResource(id = R.color.color_2C3335),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.lexend_bold)),
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }

            // Constraining both top and bottom to the parent centres the slogan vertically, and it
            // sits 8dp from the end edge, independent of the header and menu.
            Image(
                painter = painterResource(id = R.mipmap.home_sidebar_slogan),
                "slogan",
                modifier = Modifier.constrainAs(slogan) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, margin = 8.dp)
                },
                contentScale = ContentScale.Crop
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(menu) {
                        // The menu starts 24dp below the header's bottom edge, aligned to the
                        // parent's start.
                        top.linkTo(profile.bottom, margin = 24.dp)
                        start.linkTo(parent.start)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each row closes the drawer before invoking its own callback, so the drawer is
                // already dismissing when the target action runs.
                DrawerButton(R.mipmap.home_sidebar_voice_control, stringResource(R.string.common_voice_control)) {
                    closeDrawer.invoke()
                    voiceControl.invoke()
                }
                DrawerButton(R.mipmap.home_sidebar_contact_us, stringResource(R.string.common_contact_us)) {
                    closeDrawer.invoke()
                    help.invoke()
                }
                DrawerButton(R.mipmap.home_sidebar_messages, stringResource(R.string.common_message_center)) {
                    closeDrawer.invoke()
                    messageCenter.invoke()
                }
                // When showWarranty is false this row is not composed at all, and the Website row
                // and those after it move up by one 60dp row.
                if (showWarranty) {
                    DrawerButton(R.mipmap.home_sidebar_warranty_extension, stringResource(R.string.common_warranty_extension)) {
                        closeDrawer.invoke()
                        warranty.invoke()
                    }
                }
                DrawerButton(R.mipmap.home_sidebar_website, stringResource(R.string.common_website)) {
                    closeDrawer.invoke()
                    officialWebsite.invoke()
                }
                DrawerButton(R.mipmap.home_sidebar_support, stringResource(R.string.sidebar_support)) {
                    closeDrawer.invoke()
                    support.invoke()
                }
                DrawerButton(R.mipmap.home_cloud_menu, stringResource(R.string.device_control_recipes)) {
                    closeDrawer.invoke()
                    recipe.invoke()
                }

                DrawerButton(R.mipmap.home_sidebar_more, stringResource(R.string.common_more)) {
                    closeDrawer.invoke()
                    more.invoke()
                }
            }
        }

        // The button is drawn at zIndex 10 above the drawer content, at the top-end corner with
        // 56dp top padding. It contains no icon of its own, so it acts only as a tap area that
        // calls closeDrawer.
        IconButton(onClick = { closeDrawer.invoke() }, modifier = Modifier
            .zIndex(10f)
            .align(Alignment.TopEnd)
            .padding(top = 56.dp)) {

        }
    }
}

/**
 * The image parameter is a drawable resource id. Each row is a full-width, 60dp-high button whose
 * content starts 37dp from the start edge, with the icon and label centred vertically.
 */
@Composable
private fun DrawerButton(image: Int, label: String, action: () -> Unit) {
    TextButton(
        onClick = action,
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 37.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(image),
                contentDescription = ""
            )
            // There is a 16dp gap between the icon and its label.
            Spacer(modifier = Modifier.width(16.dp))
            // The same colour resource is given both as the explicit colour and inside the style,
            // so the label gets that colour either way.
            Text(label, color = colorResource(R.color.color_2C3335), style = TextStyle(
                colorResource(R.color.color_2C3335),
                fontSize = 16.sp
            ))
        }
    }
}
