/*
 * Models an app configuration record: a name plus two nested groups of string settings, one of URL
 * entries and one of contact entries. The only mapping logic is Gson's SerializedName, which binds
 * three JSON keys that differ from their Java field names; every other field is matched to a key
 * by its exact name. Each getter and setter reads or writes one field with no checks.
 */
package com.smart.common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Both nested groups are null until set, so getUrl() and getContact() need a null check before
 * their entries are read.
 */
public class AppConfigBean {

    /**
     * Plain top-level string, null when never set.
     */
    private String name;
    private UrlBean url;
    private ContactBean contact;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UrlBean getUrl() {
        return url;
    }

    public void setUrl(UrlBean url) {
        this.url = url;
    }

    public ContactBean getContact() {
        return contact;
    }

    public void setContact(ContactBean contact) {
        this.contact = contact;
    }

    /**
     * Static nested so it can be created without an AppConfigBean instance; every field is a
     * String and is null when its key was never supplied.
     */
    public static class UrlBean {

        /**
         * Under Gson, fields without SerializedName are matched to keys by their exact field name,
         * so renaming one changes which key it reads and writes.
         */
        private String service_agreement;
        private String privacy_police;
        private String google_assistant;
        private String amazon_alex;
        private String e_flash;
        private String e10_flash;
        private String e_slow_flash;
        private String e10_slow_flash;
        private String l_slow_flash;
        private String s_slow_flash;
        private String ed_faq;
        private String s_faq;
        private String office_website;
        private String warranty_extension;
        private String config_device_attentions;
        private String config_device_solution;
        /**
         * Gson maps this field by its own name, config_network_attention, not by the plural name
         * used in its getter and setter.
         */
        private String config_network_attention;
        private String matomo_default;
        private String matomo_base_url;
        private String l_faq;
        /**
         * A Java identifier cannot start with a digit, so the key 25s_slow_flash is bound through
         * SerializedName to a field with an added letter prefix.
         */
        @SerializedName("25s_slow_flash")
        private String e25s_slow_flash;
        /**
         * Same pattern as the field above, for the key 25s_fast_flash.
         */
        @SerializedName("25s_fast_flash")
        private String e25s_fast_flash;
        /**
         * Binds the mixed-case key FAQs; field-name matching is case-sensitive, so without the
         * annotation Gson would look for a key named faqs instead.
         */
        @SerializedName("FAQs")
        private String faqs;
        /**
         * blog, warranty_policy, shipping_payment and manuals_tutorials carry no annotation, so
         * their keys equal their names.
         */
        private String blog;
        private String warranty_policy;
        private String shipping_payment;
        private String manuals_tutorials;

        public String getService_agreement() {
            return service_agreement;
        }

        public void setService_agreement(String service_agreement) {
            this.service_agreement = service_agreement;
        }

        public String getPrivacy_police() {
            return privacy_police;
        }

        public void setPrivacy_police(String privacy_police) {
            this.privacy_police = privacy_police;
        }

        public String getGoogle_assistant() {
            return google_assistant;
        }

        public void setGoogle_assistant(String google_assistant) {
            this.google_assistant = google_assistant;
        }

        public String getAmazon_alex() {
            return amazon_alex;
        }

        public void setAmazon_alex(String amazon_alex) {
            this.amazon_alex = amazon_alex;
        }

        public String getE_flash() {
            return e_flash;
        }

        public void setE_flash(String e_flash) {
            this.e_flash = e_flash;
        }

        public String getE10_flash() {
            return e10_flash;
        }

        public void setE10_flash(String e10_flash) {
            this.e10_flash = e10_flash;
        }

        public String getE_slow_flash() {
            return e_slow_flash;
        }

        public void setE_slow_flash(String e_slow_flash) {
            this.e_slow_flash = e_slow_flash;
        }

        public String getE10_slow_flash() {
            return e10_slow_flash;
        }

        public void setE10_slow_flash(String e10_slow_flash) {
            this.e10_slow_flash = e10_slow_flash;
        }

        public String getL_slow_flash() {
            return l_slow_flash;
        }

        public void setL_slow_flash(String l_slow_flash) {
            this.l_slow_flash = l_slow_flash;
        }

        public String getS_slow_flash() {
            return s_slow_flash;
        }

        public void setS_slow_flash(String s_slow_flash) {
            this.s_slow_flash = s_slow_flash;
        }

        public String getEd_faq() {
            return ed_faq;
        }

        public void setEd_faq(String ed_faq) {
            this.ed_faq = ed_faq;
        }

        public String getS_faq() {
            return s_faq;
        }

        public void setS_faq(String s_faq) {
            this.s_faq = s_faq;
        }

        public String getOffice_website() {
            return office_website;
        }

        public void setOffice_website(String office_website) {
            this.office_website = office_website;
        }

        public String getWarranty_extension() {
            return warranty_extension;
        }

        public void setWarranty_extension(String warranty_extension) {
            this.warranty_extension = warranty_extension;
        }

        public String getConfig_device_attentions() {
            return config_device_attentions;
        }

        public void setConfig_device_attentions(String config_device_attentions) {
            this.config_device_attentions = config_device_attentions;
        }

        public String getConfig_device_solution() {
            return config_device_solution;
        }

        public void setConfig_device_solution(String config_device_solution) {
            this.config_device_solution = config_device_solution;
        }

        /**
         * Accessor names are plural while the field is singular; callers of these methods are
         * unaffected, but a serializer keyed on field names uses the singular form.
         */
        public String getConfig_network_attentions() {
            return config_network_attention;
        }

        /**
         * Stores into config_network_attention; the parameter name differs from the field name
         * only in its trailing s.
         */
        public void setConfig_network_attentions(String config_network_attentions) {
            this.config_network_attention = config_network_attentions;
        }

        public String getMatomo_default() {
            return matomo_default;
        }

        public void setMatomo_default(String matomo_default) {
            this.matomo_default = matomo_default;
        }

        public String getMatomo_base_url() {
            return matomo_base_url;
        }

        public void setMatomo_base_url(String matomo_base_url) {
            this.matomo_base_url = matomo_base_url;
        }

        public String getL_faq() {
            return l_faq;
        }

        public void setL_faq(String l_faq) {
            this.l_faq = l_faq;
        }

        /**
         * Accessors follow the Java field name, so the key 25s_slow_flash is reached through
         * getE25s_slow_flash.
         */
        public String getE25s_slow_flash() {
            return e25s_slow_flash;
        }

        public void setE25s_slow_flash(String e25s_slow_flash) {
            this.e25s_slow_flash = e25s_slow_flash;
        }

        public String getE25s_fast_flash() {
            return e25s_fast_flash;
        }

        public void setE25s_fast_flash(String e25s_fast_flash) {
            this.e25s_fast_flash = e25s_fast_flash;
        }

        /**
         * Returns the value read from the FAQs key.
         */
        public String getFaqs() {
            return faqs;
        }

        public void setFaqs(String faqs) {
            this.faqs = faqs;
        }

        public String getBlog() {
            return blog;
        }

        public void setBlog(String blog) {
            this.blog = blog;
        }

        public String getWarranty_policy() {
            return warranty_policy;
        }

        public void setWarranty_policy(String warranty_policy) {
            this.warranty_policy = warranty_policy;
        }

        public String getShipping_payment() {
            return shipping_payment;
        }

        public void setShipping_payment(String shipping_payment) {
            this.shipping_payment = shipping_payment;
        }

        public String getManuals_tutorials() {
            return manuals_tutorials;
        }

        public void setManuals_tutorials(String manuals_tutorials) {
            this.manuals_tutorials = manuals_tutorials;
        }
    }

    /**
     * Static nested group of five string entries, each null when absent, with no logic beyond
     * plain accessors.
     */
    public static class ContactBean {

        private String sidebar_marketing_consulting;
        private String sidebar_distribution_cooperation;
        private String sidebar_product_check;
        private String sidebar_legal_affairs;
        /**
         * Mapped by its exact name support; like the other contact fields it is null until set.
         */
        private String support;

        public String getSidebar_marketing_consulting() {
            return sidebar_marketing_consulting;
        }

        public void setSidebar_marketing_consulting(String sidebar_marketing_consulting) {
            this.sidebar_marketing_consulting = sidebar_marketing_consulting;
        }

        public String getSidebar_distribution_cooperation() {
            return sidebar_distribution_cooperation;
        }

        public void setSidebar_distribution_cooperation(String sidebar_distribution_cooperation) {
            this.sidebar_distribution_cooperation = sidebar_distribution_cooperation;
        }

        public String getSidebar_product_check() {
            return sidebar_product_check;
        }

        public void setSidebar_product_check(String sidebar_product_check) {
            this.sidebar_product_check = sidebar_product_check;
        }

        public String getSidebar_legal_affairs() {
            return sidebar_legal_affairs;
        }

        public void setSidebar_legal_affairs(String sidebar_legal_affairs) {
            this.sidebar_legal_affairs = sidebar_legal_affairs;
        }

        public String getSupport() {
            return support;
        }

        public void setSupport(String support) {
            this.support = support;
        }
    }
}
