/*
 * Checks how UkGuideService uploads reviews kept locally. Each test starts from Device.firstRun,
 * adds one review through LocalDAO, starts the service once with Robolectric's ServiceController,
 * lets work run through Device.idle, then reads the local tables and the service's shadow.
 * StubServer's addReview keeps each posted review as synced in the table that getFacilityreviews
 * answers from, so after a good upload the local reviews for that menu and item hold the server's
 * copy.
 */
package com.norlera.ukguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.norlera.ukguide.component.UkGuideService;
import com.norlera.ukguide.database.LocalDAO;
import com.norlera.ukguide.models.FacilityReviews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UkGuideServiceTest {

	private LocalDAO local;

	@Before
	public void firstRun() throws Exception {
		Device.setUp();
		Device.firstRun();
		local = new LocalDAO(Device.app());
	}

	private static List<String> messages(ArrayList<FacilityReviews> reviews) {
		List<String> messages = new ArrayList<String>();
		for (FacilityReviews review : reviews) {
			messages.add(review.getReviewMessage());
		}
		return messages;
	}

	@Test
	public void uploadsOnlyUnsyncedReviewsThenKeepsTheServersCopy() throws Exception {
		// StubServer keeps posted reviews while it runs, so the nanoTime suffix makes this message
		// differ from any posted earlier in the same JVM.
		String message = "Parking was easy " + System.nanoTime();
		// Menu "16" and item "1" here are the 16 and 1 that getReviews is read with below.
		local.addReview("16", "1", "device-1", message, "Currentdate");

		ServiceController<UkGuideService> service = Robolectric.buildService(UkGuideService.class).create()
				.startCommand(0, 1);
		Device.idle();

		// No unsynced reviews remain, so the upload marked this review synced locally.
		assertEquals(0, local.getListOfNoNSyncReviews().size());
		assertEquals(List.of(message), messages(local.getReviews(16, 1)));
		// The synced review of the first run was not sent again, so the server holds it once.
		assertEquals(List.of("Clean and well run, the doctors were helpful."), messages(local.getReviews(2, 1)));
		// The service must stop itself once the upload ends.
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
	}

	@Test
	public void uploadTheServerRefusesKeepsTheReviewUnsyncedAndStopsTheService() throws Exception {
		local.addReview("16", "1", "device-1", "The road was blocked at Lambagad", "Currentdate");

		ServiceController<UkGuideService> service;
		// While refused, addReview answers 503 with no JSON; the finally block restores it so
		// later tests on the same shared server can post.
		StubServer.refuse("addReview", true);
		try {
			service = Robolectric.buildService(UkGuideService.class).create().startCommand(0, 1);
			Device.idle();
		} finally {
			StubServer.refuse("addReview", false);
		}

		// Exactly the one new review stays unsynced, so a later run can send it again.
		assertEquals(1, local.getListOfNoNSyncReviews().size());
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
	}
}
