/*
 * Seeds the app database with default home-screen content the first time it runs: three module
 * groups, four quick links and four feature cards. Inside one coroutineScope, three coroutines on
 * Dispatchers.IO run at the same time, one for each kind of content. Each one reads its table
 * through the DAO, builds the defaults from string resources only when the read comes back empty,
 * and then inserts them one row at a time in a nested coroutine. The worker reports success once
 * all of these coroutines have finished.
 */
package com.wellevo.tvamapp.intentServices

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.Feature
import com.wellevo.tvamapp.mvvm.models.response.FeatureData
import com.wellevo.tvamapp.mvvm.models.response.QuickLink
import com.wellevo.tvamapp.mvvm.models.response.SubPriorityData
import com.wellevo.tvamapp.mvvm.models.response.TvamModule
import com.wellevo.tvamapp.tvamDB.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Background job run by WorkManager. It keeps the worker's context as a property so the default
 * titles and descriptions can be resolved from string resources while the job runs.
 */
class HomeScreenModulesWorkManager(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * Waits on every seeding coroutine through coroutineScope, so the worker does not finish while
     * inserts are still pending.
     */
    override suspend fun doWork(): Result {
        // One database instance is shared by the three seeding coroutines below, and each of them
        // goes through its own pair of DAO read and insert calls.
        val appDb = AppDatabase.getInstance(context)
        // coroutineScope suspends until every child has completed, including the nested insert
        // launches. If any child throws, the others are cancelled and the exception is rethrown
        // from here.
        coroutineScope {
            // Module seeding. Blocking database calls run here on the IO dispatcher, not on the
            // worker's default dispatcher.
            launch(Dispatchers.IO) {
                val allModuleList = ArrayList<TvamModule>()
                // These are declared without values and assigned only inside the empty-table
                // branch. Kotlin accepts this because they are read only in that branch.
                val healthModule: TvamModule
                val wealthModule: TvamModule
                val paymentModule: TvamModule
                // The read is the only guard against seeding twice. If the table holds even one
                // row, whatever its contents, nothing is built or inserted.
                val listFromDb = appDb.getDao().getAllModules()
                Log.e("listFromDb", "${listFromDb}")
                if (listFromDb.isEmpty()) {
                    val wealthList = ArrayList<SubPriorityData>()
                    // Wealth entries get sub-priorities 1 to 4, in the same order they are listed.
                    // Titles come from the device locale in use at seeding time, and the stored
                    // rows keep that text after a later language change.
                    wealthList.addAll(
                        listOf(
                            SubPriorityData(
                                "M01",
                                1,
                                context.resources.getString(R.string.business_loan)
                            ),
                            SubPriorityData(
                                "M02",
                                2,
                                context.resources.getString(R.string.tvam_for_business)
                            ),
                            SubPriorityData(
                                "M09",
                                3,
                                context.resources.getString(R.string.personal_loan)
                            ),
                            SubPriorityData(
                                "M41",
                                4,
                                context.resources.getString(R.string.gold_loan)
                            )
                        )
                    )
                    // These Log.e calls print whole lists at error level, so each run writes the
                    // full seeded content to logcat.
                    Log.e("wealthListModule", "${wealthList}")
                    // The wealth group takes module priority 2, between health (1) and payment
                    // (3).
                    wealthModule = TvamModule(
                        context.resources.getString(R.string.wealth), 2, wealthList
                    )

                    val healthModuleList = ArrayList<SubPriorityData>()
                    healthModuleList.addAll(
                        listOf(
                            SubPriorityData(
                                "M10",
                                1,
                                context.resources.getString(R.string.doctor_consultation)
                            ),
                            SubPriorityData(
                                "M11",
                                2,
                                context.resources.getString(R.string.appointments_and_prescriptions)
                            ),
                            SubPriorityData(
                                "M13",
                                3,
                                context.resources.getString(R.string.healthIsurance)
                            ),
                            SubPriorityData(
                                "M28",
                                4,
                                context.resources.getString(R.string.accidentalInsurance)
                            )
                        )
                    )
                    Log.e("healthModuleList", "${healthModuleList}")
                    // The health group takes module priority 1.
                    healthModule = TvamModule(
                        context.resources.getString(R.string.health), 1, healthModuleList
                    )


                    val paymentList = ArrayList<SubPriorityData>()
                    paymentList.addAll(
                        listOf(
                            SubPriorityData(
                                "M15",
                                1,
                                context.resources.getString(R.string.send_money)
                            ),
                            SubPriorityData(
                                "M16",
                                2,
                                context.resources.getString(R.string.scan_to_pay)
                            ),
                            SubPriorityData(
                                "MOB01",
                                3,
                                context.resources.getString(R.string.mobile_recharge)
                            ),
                            SubPriorityData(
                                "M40",
                                4,
                                context.resources.getString(R.string.check_bank_balance)
                            )
                        )
                    )
                    Log.e("paymentModuleList", "${paymentList}")
                    // The payment group takes module priority 3. Its third entry reuses the MOB01
                    // id that also appears among the quick links below.
                    paymentModule = TvamModule(
                        context.resources.getString(R.string.payment_), 3, paymentList
                    )

                    // Groups are added in priority order 1, 2, 3, so insertion order matches their
                    // priority values.
                    allModuleList.add(healthModule)
                    allModuleList.add(wealthModule)
                    allModuleList.add(paymentModule)
                    Log.e("allModuleList", "${allModuleList}")

                    if (allModuleList.isNotEmpty()) {
                        // This child inherits Dispatchers.IO from the enclosing coroutine. Because
                        // the outer coroutineScope still tracks it, these inserts finish before
                        // doWork returns. Rows go in one call at a time, so a failure partway
                        // leaves only the earlier modules stored.
                        launch {
                            for (module in allModuleList)
                                appDb.getDao().insertModule(module)
                        }
                    }
                }
            }

            // Quick-link seeding runs at the same time as module seeding and follows the same
            // rule: it builds defaults only when the quick-link table is empty.
            launch(Dispatchers.IO) {
                val quickLinkModuleList = ArrayList<QuickLink>()
                val quickLinkListFromDb = appDb.getDao().getAllQuickLinks()
                Log.e("quicklistFromDb", "${quickLinkListFromDb}")
                if (quickLinkListFromDb.isEmpty()) {
                    // Entries are inserted in list order, M13, DOC01, MOB01, M34. Their third
                    // string values are 2, 1, 3, 4, so the order of insertion is not the order of
                    // those values.
                    quickLinkModuleList.addAll(
                        listOf(
                            QuickLink(
                                "M13",
                                context.resources.getString(R.string.healthIsurance),
                                "2"
                            ),
                            QuickLink(
                                "DOC01",
                                context.resources.getString(R.string.doctor_consultation),
                                "1"
                            ),
                            QuickLink(
                                "MOB01",
                                context.resources.getString(R.string.mobile_recharge),
                                "3"
                            ),
                            QuickLink(
                                "M34",
                                context.resources.getString(R.string.business_loan),
                                "4"
                            ),
                        )
                    )
                    Log.e("quickLinkListModule", "${quickLinkModuleList}")

                    if (quickLinkModuleList.isNotEmpty()) {
                        // This loop inserts quick links one by one on the inherited IO dispatcher,
                        // following the same pattern as the module inserts.
                        launch {
                            for (quickLinkModule in quickLinkModuleList)
                                appDb.getDao().insertQuickLink(quickLinkModule)
                        }
                    }
                }
            }

            try {
                // Feature seeding is the third coroutine that runs at the same time as the others,
                // again guarded by an empty feature table.
                launch(Dispatchers.IO) {
                    val allFeatureList = ArrayList<Feature>()
                    val featureListFromDb = appDb.getDao().getAllFeatures()
                    Log.e("featurelistFromDb", "${featureListFromDb}")
                    if (featureListFromDb.isEmpty()) {

                        // Each feature gets a white hex colour, a title, a single FeatureData
                        // holding a description and a null second value, and an integer of 1, 2, 4
                        // or 5. Only FLN01 passes 0 as the last argument. The other three pass
                        // null.
                        allFeatureList.addAll(
                            listOf(
                                Feature(
                                    "FLN01",
                                    "#FFFFFF",
                                    context.resources.getString(R.string.loans),
                                    listOf(
                                        FeatureData(
                                            context.resources.getString(R.string.get_instant_personal_loan_amp_business_loan_under_one_roof_from_different_lenders),
                                            null
                                        )
                                    ), 1, 0
                                ),
                                Feature(
                                    "FINS01",
                                    "#FFFFFF",
                                    context.resources.getString(R.string.insurance),
                                    listOf(
                                        FeatureData(
                                            context.resources.getString(R.string.covid_19_has_taught_us_that_health_insurance_is_a_necessity_get_a_plan_for_you_and_your_family),
                                            null
                                        )
                                    ), 2, null
                                ),
                                Feature(
                                    "FSHOP01",
                                    "#FFFFFF",
                                    context.resources.getString(R.string.tvam_for_business),
                                    listOf(
                                        FeatureData(
                                            context.resources.getString(R.string.track_your_business_expenses_and_income_to_help_balance_your_accounts),
                                            null
                                        )
                                    ), 4, null

                                ),
                                Feature(
                                    "M18",
                                    "#FFFFFF",
                                    context.resources.getString(R.string.tvam_gift_greetings),
                                    listOf(
                                        FeatureData(
                                            context.getString(R.string.gift_feature_desc), null
                                        )
                                    ), 5, null

                                ),
                            )
                        )

                        Log.e("allFeatureList", "${allFeatureList}")

                        if (allFeatureList.isNotEmpty()) {
                            // This loop inserts features one per call in list order. It is still a
                            // child of the outer scope, so the worker waits for it.
                            launch {
                                for (feature in allFeatureList)
                                    appDb.getDao().insertFeature(feature)
                            }
                        }
                    }

                }
            } catch (ex: Exception) {

            }
        }

        // This return is reached only after every launch above has completed. That includes the
        // case where a table was already filled and nothing was inserted.
        return Result.success()
    }
}
