package pl.garrofen.feature.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import pl.garrofen.R

class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        val navController =
            (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        // A notification's deep link starts with the id of the graph it was built from, and the
        // NavController opens it only when its own graph has that id. The key is
        // NavController.KEY_DEEP_LINK_IDS, which is not public.
        val linkGraphId =
            intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds")?.firstOrNull()
        val graphs = listOf(
            R.navigation.my_diet,
            R.navigation.news,
            R.navigation.menu,
            R.navigation.more,
            R.navigation.orders
        ).map(navController.navInflater::inflate)
        navController.graph = graphs.firstOrNull { it.id == linkGraphId } ?: graphs[0]
    }
}
