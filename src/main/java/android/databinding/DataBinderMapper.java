/*
 * Resolves data-binding layouts to their binding objects and turns ids back into names.
 * getDataBinder scans BINDERS for the layout id and passes the matching class name to bind, which
 * loads the class reflectively and calls its static bind method with the view and component.
 * getLayoutId turns a root view's tag string into the same layout ids. convertBrIdToString turns a
 * BR id into its property name through InnerBrLookup. BINDERS and the switch in getLayoutId must
 * name the same layouts, and InnerBrLookup's array must keep each name at its BR index. The mapper
 * has no instance fields, so every instance gives the same answers.
 */
package android.databinding;

import android.view.View;

import com.cydarex.jyh.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Maps each data-binding layout of the app to the binding class that binds it. The bindings are
 * reached by name, through their static bind(View, DataBindingComponent), so that a binding class
 * left out of the build fails only when its own layout is bound.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    /** layout id and binding class, one pair a layout */
    private static final Object[][] BINDERS = {
        {R.layout.activity_about, "com.cydarex.jyh.ui.binding.AboutBinding"},
        {R.layout.activity_account_create, "com.cydarex.jyh.ui.binding.ActivityAccountCreateBinding"},
        {R.layout.activity_brand_create, "com.cydarex.jyh.ui.binding.ActivityBrandCreateBinding"},
        {R.layout.activity_community_join, "com.cydarex.jyh.ui.binding.ActivityCommunityJoinBinding"},
        {R.layout.activity_cpb_account, "com.cydarex.jyh.ui.binding.ActivityCpbAccountBinding"},
        {R.layout.activity_fx_modify_order, "com.cydarex.jyh.ui.binding.ActivityFxModifyOrderBinding"},
        {R.layout.activity_fx_place_order, "com.cydarex.jyh.ui.binding.ActivityFxPlaceOrderBinding"},
        {R.layout.activity_fxbtgfirm_account, "com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding"},
        {R.layout.activity_fxbtgsimulation_account, "com.cydarex.jyh.ui.account.fxbtgsimulateaccount.binding.FxbtgSimulateBinding"},
        {R.layout.activity_game_intro, "com.cydarex.jyh.ui.binding.ActivityGameIntroductionBinding"},
        {R.layout.activity_game_join_success, "com.cydarex.jyh.ui.binding.ActivityGameJoinSuccessBinding"},
        {R.layout.activity_manager_detail, "com.cydarex.jyh.ui.ActivityManagerDetailBinding"},
        {R.layout.activity_my_games, "com.cydarex.jyh.ui.binding.ActivityMyGameBinding"},
        {R.layout.activity_my_investment_record_detail, "com.cydarex.jyh.ui.binding.InvestmentRecordDetailBinding"},
        {R.layout.activity_my_project, "com.cydarex.jyh.ui.binding.ActivityMyProjectBinding"},
        {R.layout.activity_order_detail, "com.cydarex.jyh.databinding.ActivityOrderDetailBinding"},
        {R.layout.activity_piggybank, "com.cydarex.jyh.ui.account.capitalaccount.binding.PiggyBankBinding"},
        {R.layout.activity_project_create_setting, "com.cydarex.jyh.ui.binding.ActivityCreateProjectSettingBinding"},
        {R.layout.activity_project_detail, "com.cydarex.jyh.ui.binding.ActivityProjectDetailBinding"},
        {R.layout.activity_project_investment, "com.cydarex.jyh.ui.project.investment.binding.ProjectInvestmentBinding"},
        {R.layout.activity_project_investment_agreement, "com.cydarex.jyh.ui.project.investment.binding.InvestmentAgreementBinding"},
        {R.layout.activity_project_investors, "com.cydarex.jyh.ui.ActivityProjectInvestorsBinding"},
        {R.layout.activity_project_order_record, "com.cydarex.jyh.ui.ActivityProjectOrderRecordBinding"},
        {R.layout.activity_project_sign, "com.cydarex.jyh.ui.binding.ActivityProjectSignBinding"},
        {R.layout.activity_system_declaration, "com.cydarex.jyh.ui.home.declaration.binding.SystemDeclarationBinding"},
        {R.layout.citem_incu_proj, "com.cydarex.jyh.ui.binding.ProjectCardBinding"},
        {R.layout.fragment_fx_history, "com.cydarex.jyh.ui.binding.FragmentFxHistoryBinding"},
        {R.layout.fragment_fx_trade, "com.cydarex.jyh.ui.binding.FragmentFxTradeBinding"},
        {R.layout.fragment_information, "com.cydarex.jyh.databinding.FragmentInformationBinding"},
        {R.layout.fragment_investment, "com.cydarex.jyh.ui.home.invest.binding.InvestmentBinding"},
        {R.layout.fragment_login, "com.cydarex.jyh.databinding.FragmentLoginBinding"},
        {R.layout.fragment_page_manger_data, "com.cydarex.jyh.ui.FragmentStatisticsChartBinding"},
        {R.layout.fx_limit_price_order_view, "com.cydarex.jyh.ui.binding.FxLimitPriceOrderViewBinding"},
        {R.layout.fx_variety_quote_item, "com.cydarex.jyh.ui.binding.FxVarietyQuoteItemBinding"},
        {R.layout.include_my_challenge, "com.cydarex.jyh.ui.IncludeMyChallengeBinding"},
        {R.layout.include_project_date, "com.cydarex.jyh.databinding.IncludeProjectDateBinding"},
        {R.layout.include_project_money, "com.cydarex.jyh.databinding.IncludeProjectMoneyBinding"},
        {R.layout.include_project_name, "com.cydarex.jyh.databinding.IncludeProjectNameBinding"},
        {R.layout.include_simple_quote_chart, "com.cydarex.jyh.databinding.IncludeSimpleQuoteChartBinding"},
        {R.layout.incubator_book_fragment, "com.cydarex.jyh.ui.binding.FragmentFxFirmBookBinding"},
        {R.layout.item_excellent_fx_transaction, "com.cydarex.jyh.databinding.ItemExcellentFxTransactionBinding"},
        {R.layout.item_excellent_trader, "com.cydarex.jyh.databinding.ItemExcellentTraderBinding"},
        {R.layout.item_finance_calendar_event, "com.cydarex.jyh.databinding.ItemFinanceCalendarEventBinding"},
        {R.layout.item_finance_news, "com.cydarex.jyh.databinding.ItemFinanceNewsBinding"},
        {R.layout.item_fx_order_history, "com.cydarex.jyh.ui.binding.ItemFxOrderHistoryBinding"},
        {R.layout.item_fx_order_trade, "com.cydarex.jyh.ui.binding.ItemFxOrderTradeBinding"},
        {R.layout.item_fx_sim_rank, "com.cydarex.jyh.ui.binding.RankingItemBinding"},
        {R.layout.item_fx_transaction, "com.cydarex.jyh.ui.binding.FxTransactionItemBinding"},
        {R.layout.item_historical_game, "com.cydarex.jyh.ui.binding.HistoricalGameItemBinding"},
        {R.layout.item_master, "com.cydarex.jyh.ui.home.master.binding.MasterBinding"},
        {R.layout.item_my_historical_game, "com.cydarex.jyh.ui.binding.MyHistoricalGameItemBinding"},
        {R.layout.item_participate_detail, "com.cydarex.jyh.ui.binding.ItemParticipateDetailBinding"},
        {R.layout.item_product, "com.cydarex.jyh.ui.home.invest.binding.InvestProductBinding"},
        {R.layout.item_search_manager, "com.cydarex.jyh.ui.home.search.binding.ManagerBinding"},
        {R.layout.item_search_project_name, "com.cydarex.jyh.ui.home.search.binding.ProjectBinding"},
        {R.layout.item_share_action, "com.cydarex.jyh.databinding.ItemShareActionBinding"},
        {R.layout.item_system_declaration, "com.cydarex.jyh.ui.home.declaration.binding.SystemDeclarationItemBinding"},
        {R.layout.list_item_investment_record, "com.cydarex.jyh.ui.binding.InvestmentRecordBinding"},
        {R.layout.list_item_msg, "com.cydarex.jyh.ui.binding.NotificationItemBinding"},
        {R.layout.list_item_project_card, "com.cydarex.jyh.ui.binding.ProjectCardItemBinding"},
        {R.layout.list_item_project_card_raw, "com.cydarex.jyh.databinding.ListItemProjectCardRawBinding"},
        {R.layout.market_price_order_view, "com.cydarex.jyh.ui.binding.MarketPriceOrderViewBinding"},
        {R.layout.my_account_detail_activity, "com.cydarex.jyh.databinding.MyAccountDetailActivityBinding"},
        {R.layout.product_list_item, "com.cydarex.jyh.binding.ProductItemBinding"},
        {R.layout.section_challenge_statistic_chart, "com.cydarex.jyh.ui.binding.SectionChallengeStatisticChartBinding"},
        {R.layout.section_manager_detail, "com.cydarex.jyh.ui.binding.SectionManagerDetailBinding"},
        {R.layout.section_manager_detail_chart_new, "com.cydarex.jyh.ui.ManagerDetailChartSectionBindingNew"},
        {R.layout.section_manger_statistics_data, "com.cydarex.jyh.ui.ManagerStatisticsDataSectionBinding"},
        {R.layout.section_my_settlement_detail, "com.cydarex.jyh.ui.binding.SectionMySettlementDetailBinding"},
        {R.layout.section_participate_detail, "com.cydarex.jyh.ui.binding.SectionParticipationDetailBinding"},
        {R.layout.section_project_analysis, "com.cydarex.jyh.ui.binding.SectionProjectAnalysisBinding"},
        {R.layout.section_project_detail, "com.cydarex.jyh.ui.binding.SectionProjectDetailBinding"},
        {R.layout.section_project_settlement_detail, "com.cydarex.jyh.ui.view.SectionProjectSettlementDetailBinding"},
        {R.layout.section_project_statistic_chart, "com.cydarex.jyh.ui.binding.SectionProjectStatisticChartBinding"},
        {R.layout.section_run_detail_new, "com.cydarex.jyh.ui.binding.SectionRunDetailNewBinding"},
        {R.layout.security_center_activity, "com.cydarex.jyh.ui.binding.SecurityCenterBinding"},
        {R.layout.view_place_order_component, "com.cydarex.jyh.ui.binding.ViewPlaceOrderComponentBinding"}
    };

    /**
     * Has no fields to set; every lookup reads only the static tables.
     */
    public DataBinderMapper() {
    }

    /**
     * Returns the binding for the first BINDERS row whose id equals layoutId, or null when no row
     * has it, as for a layout without data binding. The scan is linear, so each call costs up to
     * one comparison per listed layout. A row whose class cannot be loaded, or has no public
     * bind(View, DataBindingComponent), throws IllegalStateException from bind instead of
     * returning null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each row is read as {Integer layout id, String class name}; the casts below depend on
        // that order, and a row of any other shape fails with ClassCastException when the scan
        // reaches it.
        for (Object[] binder : BINDERS) {
            // The Integer is unboxed before ==, so ids are compared by value and not by object
            // identity; a layoutId equal to R.layout.item_master matches that row however the
            // Integer was boxed.
            if ((Integer) binder[0] == layoutId) {
                // Returns from inside the loop, so if two rows share an id only the earlier one is
                // ever bound.
                return bind((String) binder[1], bindingComponent, view);
            }
        }
        // Null is the answer for any id no row lists, so callers must check for it.
        return null;
    }

    /**
     * Answers null for every layout id and every array of views, without reading either argument.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout of the app has a merge root.
        return null;
    }

    /**
     * Maps a tag of the form "layout/<layout name>_0" to that layout's R.layout id, so
     * "layout/item_master_0" gives R.layout.item_master. Matching is exact and case sensitive, so
     * "layout/item_master_1" and "Layout/item_master_0" give 0, as do null and any unlisted tag.
     * Each layout in BINDERS needs a case here, and each case needs a row there, for the returned
     * id to be one getDataBinder can bind.
     */
    int getLayoutId(String tag) {
        // Checked first because a switch on a null String throws NullPointerException.
        if (tag == null) {
            return 0;
        }
        // The string switch matches the whole tag with equals after a hash lookup, so only these
        // exact literals are recognised.
        switch (tag) {
            case "layout/activity_about_0":
                return R.layout.activity_about;
            case "layout/activity_account_create_0":
                return R.layout.activity_account_create;
            case "layout/activity_brand_create_0":
                return R.layout.activity_brand_create;
            case "layout/activity_community_join_0":
                return R.layout.activity_community_join;
            case "layout/activity_cpb_account_0":
                return R.layout.activity_cpb_account;
            case "layout/activity_fx_modify_order_0":
                return R.layout.activity_fx_modify_order;
            case "layout/activity_fx_place_order_0":
                return R.layout.activity_fx_place_order;
            case "layout/activity_fxbtgfirm_account_0":
                return R.layout.activity_fxbtgfirm_account;
            case "layout/activity_fxbtgsimulation_account_0":
                return R.layout.activity_fxbtgsimulation_account;
            case "layout/activity_game_intro_0":
                return R.layout.activity_game_intro;
            case "layout/activity_game_join_success_0":
                return R.layout.activity_game_join_success;
            case "layout/activity_manager_detail_0":
                return R.layout.activity_manager_detail;
            case "layout/activity_my_games_0":
                return R.layout.activity_my_games;
            case "layout/activity_my_investment_record_detail_0":
                return R.layout.activity_my_investment_record_detail;
            case "layout/activity_my_project_0":
                return R.layout.activity_my_project;
            case "layout/activity_order_detail_0":
                return R.layout.activity_order_detail;
            case "layout/activity_piggybank_0":
                return R.layout.activity_piggybank;
            case "layout/activity_project_create_setting_0":
                return R.layout.activity_project_create_setting;
            case "layout/activity_project_detail_0":
                return R.layout.activity_project_detail;
            case "layout/activity_project_investment_0":
                return R.layout.activity_project_investment;
            case "layout/activity_project_investment_agreement_0":
                return R.layout.activity_project_investment_agreement;
            case "layout/activity_project_investors_0":
                return R.layout.activity_project_investors;
            case "layout/activity_project_order_record_0":
                return R.layout.activity_project_order_record;
            case "layout/activity_project_sign_0":
                return R.layout.activity_project_sign;
            case "layout/activity_system_declaration_0":
                return R.layout.activity_system_declaration;
            case "layout/citem_incu_proj_0":
                return R.layout.citem_incu_proj;
            case "layout/fragment_fx_history_0":
                return R.layout.fragment_fx_history;
            case "layout/fragment_fx_trade_0":
                return R.layout.fragment_fx_trade;
            case "layout/fragment_information_0":
                return R.layout.fragment_information;
            case "layout/fragment_investment_0":
                return R.layout.fragment_investment;
            case "layout/fragment_login_0":
                return R.layout.fragment_login;
            case "layout/fragment_page_manger_data_0":
                return R.layout.fragment_page_manger_data;
            case "layout/fx_limit_price_order_view_0":
                return R.layout.fx_limit_price_order_view;
            case "layout/fx_variety_quote_item_0":
                return R.layout.fx_variety_quote_item;
            case "layout/include_my_challenge_0":
                return R.layout.include_my_challenge;
            case "layout/include_project_date_0":
                return R.layout.include_project_date;
            case "layout/include_project_money_0":
                return R.layout.include_project_money;
            case "layout/include_project_name_0":
                return R.layout.include_project_name;
            case "layout/include_simple_quote_chart_0":
                return R.layout.include_simple_quote_chart;
            case "layout/incubator_book_fragment_0":
                return R.layout.incubator_book_fragment;
            case "layout/item_excellent_fx_transaction_0":
                return R.layout.item_excellent_fx_transaction;
            case "layout/item_excellent_trader_0":
                return R.layout.item_excellent_trader;
            case "layout/item_finance_calendar_event_0":
                return R.layout.item_finance_calendar_event;
            case "layout/item_finance_news_0":
                return R.layout.item_finance_news;
            case "layout/item_fx_order_history_0":
                return R.layout.item_fx_order_history;
            case "layout/item_fx_order_trade_0":
                return R.layout.item_fx_order_trade;
            case "layout/item_fx_sim_rank_0":
                return R.layout.item_fx_sim_rank;
            case "layout/item_fx_transaction_0":
                return R.layout.item_fx_transaction;
            case "layout/item_historical_game_0":
                return R.layout.item_historical_game;
            case "layout/item_master_0":
                return R.layout.item_master;
            case "layout/item_my_historical_game_0":
                return R.layout.item_my_historical_game;
            case "layout/item_participate_detail_0":
                return R.layout.item_participate_detail;
            case "layout/item_product_0":
                return R.layout.item_product;
            case "layout/item_search_manager_0":
                return R.layout.item_search_manager;
            case "layout/item_search_project_name_0":
                return R.layout.item_search_project_name;
            case "layout/item_share_action_0":
                return R.layout.item_share_action;
            case "layout/item_system_declaration_0":
                return R.layout.item_system_declaration;
            case "layout/list_item_investment_record_0":
                return R.layout.list_item_investment_record;
            case "layout/list_item_msg_0":
                return R.layout.list_item_msg;
            case "layout/list_item_project_card_0":
                return R.layout.list_item_project_card;
            case "layout/list_item_project_card_raw_0":
                return R.layout.list_item_project_card_raw;
            case "layout/market_price_order_view_0":
                return R.layout.market_price_order_view;
            case "layout/my_account_detail_activity_0":
                return R.layout.my_account_detail_activity;
            case "layout/product_list_item_0":
                return R.layout.product_list_item;
            case "layout/section_challenge_statistic_chart_0":
                return R.layout.section_challenge_statistic_chart;
            case "layout/section_manager_detail_0":
                return R.layout.section_manager_detail;
            case "layout/section_manager_detail_chart_new_0":
                return R.layout.section_manager_detail_chart_new;
            case "layout/section_manger_statistics_data_0":
                return R.layout.section_manger_statistics_data;
            case "layout/section_my_settlement_detail_0":
                return R.layout.section_my_settlement_detail;
            case "layout/section_participate_detail_0":
                return R.layout.section_participate_detail;
            case "layout/section_project_analysis_0":
                return R.layout.section_project_analysis;
            case "layout/section_project_detail_0":
                return R.layout.section_project_detail;
            case "layout/section_project_settlement_detail_0":
                return R.layout.section_project_settlement_detail;
            case "layout/section_project_statistic_chart_0":
                return R.layout.section_project_statistic_chart;
            case "layout/section_run_detail_new_0":
                return R.layout.section_run_detail_new;
            case "layout/security_center_activity_0":
                return R.layout.security_center_activity;
            case "layout/view_place_order_component_0":
                return R.layout.view_place_order_component;
        }
        // Reached for any tag no case names; 0 means no layout here, the same value the null check
        // returns.
        return 0;
    }

    /**
     * Looks up the property name for a BR id by indexing InnerBrLookup.sKeys, so 12 gives "order"
     * and 0 gives "_all". Ids inside the array with no property, such as 18, give null from the
     * array slot itself, and ids outside 0 to 21 are stopped by the range check.
     */
    String convertBrIdToString(int id) {
        // Both bounds are tested so that -1 or 22 return null instead of throwing
        // ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Loads bindingClass by name and calls its public static bind(View, DataBindingComponent).
     * Unchecked exceptions thrown by that bind method come out unchanged; failing to find or call
     * the method becomes IllegalStateException naming the class.
     */
    private static ViewDataBinding bind(String bindingClass, DataBindingComponent bindingComponent, View view) {
        try {
            // getMethod finds only public methods with exactly these parameter types, and this
            // code looks the class and method up again on every call.
            Method bind = Class.forName(bindingClass).getMethod("bind", View.class, DataBindingComponent.class);
            // The receiver is null because bind is static; the cast assumes the method returns a
            // ViewDataBinding and throws ClassCastException otherwise.
            return (ViewDataBinding) bind.invoke(null, view, bindingComponent);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Unchecked causes are rethrown as they are, so the caller sees the binding's own
            // exception type and message.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            // This method declares no checked exceptions, so a checked cause is wrapped in
            // RuntimeException.
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding class " + bindingClass, e);
        }
    }

    /**
     * Keeping the names in a nested class means the array is built only when convertBrIdToString
     * first reads sKeys, not when DataBinderMapper is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Indexed by BR id: each name sits at the value of the BR field of that name, busy at 3
         * and update at 21. Null fills the ids that have no field, so the length is the highest id
         * plus one.
         */
        static String[] sKeys = new String[]{
            "_all", null, null, "busy", "dateInfo", "info", null, "medals", "moneyInfo", "nameInfo", "nav",
            "nickname", "order", "planName", "planShortName", "planStatus", "planSuccessRate", "planTime",
            null, null, null, "update"};
    }
}
