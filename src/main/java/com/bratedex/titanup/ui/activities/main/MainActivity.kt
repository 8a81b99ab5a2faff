/*
 * Sets up navigation for a signed-in user and opens a detail screen when a push notification is
 * waiting. The user's type picks the start destination and the bottom menu: Customer and Transport
 * each get their own, and any other type, or no user, gets the driver screen and menu.
 * setupNavController must run before the menu code in onCreate, because it assigns both
 * navController and the top-level bottomNavigationView used there. The pending notification is
 * read from FirebaseCloudReceiver. Its type selects the matching tab first, and the matching
 * details destination is opened after that.
 */
package com.bratedex.titanup.ui.activities.main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bratedex.titanup.R
import com.bratedex.titanup.databinding.ActivityMainBinding
import com.bratedex.titanup.enum_.NotificationTypeEnum
import com.bratedex.titanup.enum_.UserTypeEnum
import com.bratedex.titanup.gcm.FirebaseCloudReceiver
import com.bratedex.titanup.ui.activities.base.BaseActivity
import com.bratedex.titanup.ui.fragments.delivery.DeliveryFragmentDirections
import com.bratedex.titanup.ui.fragments.sales_orders.SalesOrdersFragmentDirections
import com.bratedex.titanup.ui.fragments.sto.StoFragmentDirections
import com.bratedex.titanup.utilities.AuthenticationUtil

/**
 * Holds the bottom bar of the latest MainActivity; reading it before setupNavController has
 * assigned it throws UninitializedPropertyAccessException.
 */
lateinit var bottomNavigationView: BottomNavigationView
/**
 * The JvmName keeps this function's Java name apart from the getter the property already
 * generates, which would otherwise also be getBottomNavigationView.
 */
@JvmName("bottomNavigationViewOf") fun getBottomNavigationView() = bottomNavigationView

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupNavController()

        // Set inflate bottom navigation btn
        val user = AuthenticationUtil.getUser()
        when (user?.userType) {
            UserTypeEnum.Customer.type -> {
                // The menu is cleared first because inflateMenu adds the new items to whatever the
                // menu already holds.
                bottomNavigationView.menu.clear()
                bottomNavigationView.inflateMenu(R.menu.nav_menu)
            }

            UserTypeEnum.Transport.type -> {
                bottomNavigationView.menu.clear()
                bottomNavigationView.inflateMenu(R.menu.transporter_menu)
            }

            else -> {
                bottomNavigationView.menu.clear()
                bottomNavigationView.inflateMenu(R.menu.driver_menu)
            }
        }

        // Runs after setupNavController and after the menu above is set for the user type, so
        // the tab a notification selects is in the menu.
        handlingNotificationIfExsists()
    }

    private fun setupNavController() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph)

        // Set start destination
        val user = AuthenticationUtil.getUser()
        // The user's userType is compared with each enum's type value; a null user or an unmatched
        // type falls to the driver start screen.
        when (user?.userType) {
            UserTypeEnum.Customer.type -> {
                graph.setStartDestination(R.id.homeFragment)
            }

            UserTypeEnum.Transport.type -> {
                graph.setStartDestination(R.id.homeTransporterFragment)
            }

            else -> {
                graph.setStartDestination(R.id.deliveryDriverFragment)
            }
        }

        navController = navHostFragment.navController
        // The activity's launch extras are passed on as arguments to the start destination.
        navController.setGraph(graph, intent.extras)

        // Bar item ids are matched to destination ids, so a tap navigates and the checked item
        // follows the current destination.
        NavigationUI.setupWithNavController(binding.bottomNavBar, navController)
        bottomNavigationView = binding.bottomNavBar
        // Disable icontint
        bottomNavigationView.itemIconTintList = null
    }

    private fun handlingNotificationIfExsists() {
        // Handling notification if exists
        val notification = FirebaseCloudReceiver.getPushNotification()
        // Notification types other than these three are ignored, and a null notification does
        // nothing.
        if (notification != null) {
            if (NotificationTypeEnum.SalesOrder.type == notification.notificationType) {
                startSalesOrderDetails(notification.parameter)
            } else if (NotificationTypeEnum.Delivery.type == notification.notificationType) {
                startDeliveryDetails(notification.parameter)
            }
            // Handling sto
            else if (NotificationTypeEnum.STO.type == notification.notificationType) {
                startSTODetails(notification.parameter)
            }
        }
    }

    private fun startSalesOrderDetails(salesOrderId: String?) {
        // Selecting the tab goes to the sales orders list first, so the action defined from that
        // fragment starts at its own destination; a null id is passed on as an empty string.
        binding.bottomNavBar.selectedItemId = R.id.salesOrdersFragment!!
        binding.bottomNavBar.menu.findItem(R.id.salesOrdersFragment).isChecked = true
        val directions = SalesOrdersFragmentDirections
            .actionSalesOrdersFragmentToSalesOrderDetailsFragment(
                salesOrderId ?: ""
            )
        navController.navigate(directions)

    }

    private fun startSTODetails(stoId: String?) {
        // Uses the same tab-then-action order as the sales order case, here starting from the STO
        // list.
        binding.bottomNavBar.selectedItemId = R.id.stoFragment!!
        binding.bottomNavBar.menu.findItem(R.id.stoFragment).isChecked = true
        val directions = StoFragmentDirections
            .actionStoFragmentToStoDetailsFragment(
                stoId ?: ""
            )
        navController.navigate(directions)

    }

    private fun startDeliveryDetails(deliveryId: String?) {
        // Uses the same tab-then-action order for deliveries; the action leads to the notification
        // variant of the delivery details.
        binding.bottomNavBar.selectedItemId = R.id.deliveryFragment!!
        binding.bottomNavBar.menu.findItem(R.id.deliveryFragment).isChecked = true
        val directions = DeliveryFragmentDirections
            .actionDeliveryFragmentToDeliveryDetailsNotificationFragment(
                deliveryId ?: ""
            )
        navController.navigate(directions)

    }

    override fun requestBind(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }
    override fun requestViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }
}
